package org.util.jgoodies.validation.range;

import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.message.SimpleValidationMessage;

/**
 * Replacement for the maker's utility library class
 * org.util.jgoodies.validation.range.RangeContainValidatorUtils: validators that accept a value
 * inside a Guava range and otherwise give one message.
 */
public final class RangeContainValidatorUtils {

	private RangeContainValidatorUtils() {
	}

	/** The message names the label and the range, with the given severity. */
	public static <C extends Comparable<? super C>> Validator<C> rangeValidator(Range<C> range, String label,
			Severity severity) {
		return rangeValidator(range,
				new SimpleValidationMessage(String.format("'%s' must be in %s", label, range), severity));
	}

	public static <C extends Comparable<? super C>> Validator<C> rangeValidator(Range<C> range,
			ValidationMessage message) {
		return value -> range.contains(value) ? ValidationResult.EMPTY : new ValidationResult().add(message);
	}

	public static <C extends Comparable<? super C>> Validator<C> atLeastValidator(C min, String label,
			Severity severity) {
		return rangeValidator(Range.atLeast(min), label, severity);
	}

	public static <C extends Comparable<? super C>> Validator<C> atLeastValidator(C min, ValidationMessage message) {
		return rangeValidator(Range.atLeast(min), message);
	}

	public static <C extends Comparable<? super C>> Validator<C> greaterThanValidator(C min, String label,
			Severity severity) {
		return rangeValidator(Range.greaterThan(min), label, severity);
	}
}
