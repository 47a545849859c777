package org.util.lang.string;

import com.google.common.collect.Iterables;

import org.apache.commons.lang3.StringUtils;

/** Replacement for the maker's utility library class org.util.lang.string.StringTruncationUtils: cuts strings to a maximum length. */
public final class StringTruncationUtils {

	private StringTruncationUtils() {
	}

	public static String getTruncatedString(String s, int maxLength) {
		return StringUtils.left(s, maxLength);
	}

	/** Lazy view of the truncated strings. */
	public static Iterable<String> getTruncatedStrings(Iterable<String> strings, int maxLength) {
		return Iterables.transform(strings, s -> getTruncatedString(s, maxLength));
	}
}
