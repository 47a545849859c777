package org.util.lang;

import com.google.common.base.Predicate;

/** Replacement for the maker's utility library class org.util.lang.NumberUtils: number predicates. */
public final class NumberUtils {

	private NumberUtils() {
	}

	/** True for numbers of the same value whatever their type, e.g. 2 and 2.0. */
	public static Predicate<Number> equalToNumber(Number number) {
		return input -> input != null && Double.compare(input.doubleValue(), number.doubleValue()) == 0;
	}
}
