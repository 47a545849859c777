package org.util.jgoodies.validation;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Replacement for the maker's utility library class
 * org.util.jgoodies.validation.ValidationResultUtils: building and merging JGoodies validation
 * results. Merged results are always fresh, modifiable results.
 */
public final class ValidationResultUtils {

	private ValidationResultUtils() {
	}

	public static ValidationResult validationResultError(String text) {
		return new ValidationResult().addError(text);
	}

	public static ValidationResult validationResultError(String text, Object key) {
		return new ValidationResult().addError(text, key);
	}

	public static ValidationResult validationResultWarning(String text) {
		return new ValidationResult().addWarning(text);
	}

	/** Merges all the results, in order. */
	public static ValidationResult validateAll(ValidationResult... results) {
		ValidationResult merged = new ValidationResult();
		for (ValidationResult result : results) {
			merged.addAllFrom(result);
		}
		return merged;
	}

	/** Validates every item and merges all the results, in order. */
	public static <T> ValidationResult validateAll(Iterable<? extends T> items, Validator<? super T> validator) {
		ValidationResult merged = new ValidationResult();
		for (T item : items) {
			merged.addAllFrom(validator.validate(item));
		}
		return merged;
	}

	public static ValidationResult concatValidationResults(ValidationResult... results) {
		return validateAll(results);
	}

	public static <T> ValidationResult concatValidationResults(Iterable<? extends T> items,
			Validator<? super T> validator) {
		return validateAll(items, validator);
	}

	/**
	 * Runs the suppliers in order and merges their results, stopping after the first result that
	 * has errors (warnings do not stop it).
	 */
	@SafeVarargs
	public static ValidationResult accumulateAll(Supplier<ValidationResult>... suppliers) {
		ValidationResult merged = new ValidationResult();
		for (Supplier<ValidationResult> supplier : suppliers) {
			ValidationResult result = supplier.get();
			merged.addAllFrom(result);
			if (result.hasErrors()) {
				break;
			}
		}
		return merged;
	}

	/** Whether the result has an error with the given key. */
	public static boolean hasError(ValidationResult result, Object key) {
		for (ValidationMessage error : result.getErrors()) {
			if (Objects.equals(key, error.key())) {
				return true;
			}
		}
		return false;
	}
}
