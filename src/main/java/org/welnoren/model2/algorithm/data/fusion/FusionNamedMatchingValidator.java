package org.welnoren.model2.algorithm.data.fusion;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.springframework.stereotype.Component;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.Named;

/**
 * Checks that the name of an input, aggregate or conclusion can serve as the name of a fusion
 * attribute and of a FIS variable: a letter, then letters, digits or underscores.
 */
@Component("fusionNamedMatchingValidator")
public class FusionNamedMatchingValidator implements Validator<Named> {

	public static final String NAME_MATCHING_ERROR = "NAME_MATCHING_ERROR";
	private static final String NAME_REGEX = "[A-Za-z][A-Za-z0-9_]*";

	@Override
	public ValidationResult validate(Named named) {
		String name = named.getName();
		return name != null && name.matches(NAME_REGEX) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						"The name '%s' must start with a letter followed by letters, digits or underscores",
						name), NAME_MATCHING_ERROR);
	}
}
