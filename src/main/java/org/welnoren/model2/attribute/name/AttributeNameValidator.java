/*
 * Checks that an attribute name has at least one character. Otherwise it reports an error built
 * from a localized pattern.
 */
package org.welnoren.model2.attribute.name;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * This {@link Validator} validates the minimum length of a name
 * 
 */
public class AttributeNameValidator implements
		Validator<AttributeName> {

	@Override
	public ValidationResult validate(final AttributeName attributeName) {
		// The error names the attribute by its own name, not by the entered one, because the
		// entered name is the value that failed.
		return ValidationUtils.hasMinimumLength(attributeName.getName(), 1) ?
				ValidationResult.EMPTY : 
					ValidationResultUtils.validationResultError(
							String.format(WelnorenLocale.getWelnorenString("EnterANameForAttribute.pattern"), 
									attributeName.getAttribute().getName()));
	}
}
