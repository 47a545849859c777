/*
 * Validates a group of attribute names. The per-name length check runs on each name, and a
 * uniqueness check runs over the whole group. Both results are then combined into one.
 */
package org.welnoren.model2.attribute.name;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.UniqueNamedValidator;

/**
 * This {@link Validator} validates the minimum length and the uniqueness of
 * attribute names
 * 
 */
public class AttributeNamesValidator implements
		Validator<Iterable<AttributeName>> {

	@Override
	public ValidationResult validate(final Iterable<AttributeName> attributeNames) {
		
		// Both checks read the same iterable, so it has to be re-iterable. A one-shot iterable
		// would leave the uniqueness check with nothing to read.
		return ValidationResultUtils.validateAll(
				ValidationResultUtils.concatValidationResults(attributeNames, new AttributeNameValidator()), 
				validateUniqueAttributeNames(attributeNames));
	}

	private ValidationResult validateUniqueAttributeNames(final Iterable<AttributeName> attributeNames) {
		// Uniqueness is judged on the Nameable names, which for AttributeNameModel may be fallback
		// attribute names.
		final UniqueNamedValidator uniqueNamesValidator = new UniqueNamedValidator();
		return uniqueNamesValidator.validate(attributeNames);
	}
}
