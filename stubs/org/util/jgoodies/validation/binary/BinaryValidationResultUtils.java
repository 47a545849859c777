package org.util.jgoodies.validation.binary;

import com.jgoodies.validation.ValidationResult;

import java.util.Iterator;

/**
 * Replacement for the maker's utility library class
 * org.util.jgoodies.validation.binary.BinaryValidationResultUtils: validation of two sequences
 * pair by pair.
 */
public final class BinaryValidationResultUtils {

	private BinaryValidationResultUtils() {
	}

	/**
	 * Validates the elements pairwise by position and merges the results into a fresh result;
	 * stops at the end of the shorter sequence.
	 */
	public static <A, B> ValidationResult validateAll(Iterable<? extends A> as, Iterable<? extends B> bs,
			BinaryValidator<? super A, ? super B> validator) {
		ValidationResult merged = new ValidationResult();
		Iterator<? extends A> a = as.iterator();
		Iterator<? extends B> b = bs.iterator();
		while (a.hasNext() && b.hasNext()) {
			merged.addAllFrom(validator.validate(a.next(), b.next()));
		}
		return merged;
	}
}
