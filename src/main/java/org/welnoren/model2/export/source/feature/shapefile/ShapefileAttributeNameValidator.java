/*
 * Validates an attribute name for shapefile export by merging the general attribute-name rules
 * with a maximum length, ten characters by default. validateName is public so that the length
 * check can run alone on a plain string.
 */
package org.welnoren.model2.export.source.feature.shapefile;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.attribute.name.AttributeName;
import org.welnoren.model2.attribute.name.AttributeNameValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

public class ShapefileAttributeNameValidator implements
		Validator<AttributeName> {

	public static final int SHAPEFILE_MAX_WIDTH = 10;

	private final int maxWidth;

	public ShapefileAttributeNameValidator() {
		this(SHAPEFILE_MAX_WIDTH);
	}

	public ShapefileAttributeNameValidator(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public ValidationResult validate(AttributeName attributeName) {
		return ValidationResultUtils.validateAll(
				validateAttributeName(attributeName),
				validateName(attributeName.getName()));
	}

	private ValidationResult validateAttributeName(AttributeName attributeName) {
		return new AttributeNameValidator().validate(attributeName);
	}

	public ValidationResult validateName(String name) {
		// A name exactly maxWidth long passes. With the default of 10, "population" (10) passes,
		// and "population2" (11) gives a localized error naming the string and the limit.
		return (name.length() <= maxWidth) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						WelnorenLocale.getWelnorenString("MustNotExceedCharacters.pattern"),
						name, maxWidth));
	}

}
