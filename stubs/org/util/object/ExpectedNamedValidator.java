package org.util.object;

import com.jgoodies.validation.ValidationResult;

import java.util.Objects;

/**
 * Replacement for the maker's utility library class org.util.object.ExpectedNamedValidator: an error
 * with key "NAME_ERROR" when a name differs from the expected one.
 */
public class ExpectedNamedValidator {

	private static final String NAME_ERROR = "NAME_ERROR";

	public ValidationResult validate(Named actual, Named expected) {
		return Objects.equals(actual.getName(), expected.getName()) ? ValidationResult.EMPTY
				: new ValidationResult().addError(
						String.format("The name '%s' must be '%s'", actual.getName(), expected.getName()), NAME_ERROR);
	}
}
