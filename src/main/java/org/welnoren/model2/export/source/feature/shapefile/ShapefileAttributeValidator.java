/*
 * Checks only the length of an attribute's name against the shapefile limit. It reuses
 * validateName and skips the general name rules that ShapefileAttributeNameValidator.validate also
 * applies.
 */
package org.welnoren.model2.export.source.feature.shapefile;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.attribute.Attribute;

public class ShapefileAttributeValidator implements Validator<Attribute> {

	private final int maxWidth;

	public ShapefileAttributeValidator() {
		this(ShapefileAttributeNameValidator.SHAPEFILE_MAX_WIDTH);
	}

	public ShapefileAttributeValidator(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public ValidationResult validate(Attribute attribute) {
		return new ShapefileAttributeNameValidator(maxWidth).validateName(attribute.getName());
	}

}
