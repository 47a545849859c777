package org.welnoren.model2.export.source.feature.shapefile;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.attribute.name.AttributeName;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.UniqueNamedValidator;

/**
 * Checks each name on its own, for general rules and width. It then checks that the names are
 * unique and combines all messages.
 */
public class ShapefileAttributeNamesValidator implements
		Validator<Iterable<AttributeName>> {

	private final int maxWidth;

	public ShapefileAttributeNamesValidator() {
		this(ShapefileAttributeNameValidator.SHAPEFILE_MAX_WIDTH);
	}

	public ShapefileAttributeNamesValidator(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public ValidationResult validate(Iterable<AttributeName> attributeNames) {
		// The same Iterable goes to both checks, so it should be re-iterable.
		return ValidationResultUtils.validateAll(
				ValidationResultUtils.concatValidationResults(attributeNames,
						new ShapefileAttributeNameValidator(maxWidth)),
				validateAttributeNames(attributeNames));
	}

	private ValidationResult validateAttributeNames(
			Iterable<AttributeName> attributeNames) {
		return new UniqueNamedValidator().validate(attributeNames);
	}

}
