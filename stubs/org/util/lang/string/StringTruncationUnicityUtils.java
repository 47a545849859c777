package org.util.lang.string;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Replacement for the maker's utility library class org.util.lang.string.StringTruncationUnicityUtils:
 * truncates strings and keeps the results distinct.
 */
public final class StringTruncationUnicityUtils {

	private StringTruncationUnicityUtils() {
	}

	/**
	 * Each string cut to maxLength; one that would repeat an earlier result has its tail replaced by
	 * the first number (1, 2, ...) that makes it new, e.g. "temperatur", "temperatu1".
	 */
	public static Iterable<String> getUniqueTruncatedStrings(Iterable<String> strings, int maxLength) {
		List<String> results = new ArrayList<>();
		Set<String> taken = new HashSet<>();
		for (String s : strings) {
			String result = StringUtils.left(s, maxLength);
			for (int n = 1; !taken.add(result); n++) {
				String suffix = Integer.toString(n);
				result = StringUtils.left(s, maxLength - suffix.length()) + suffix;
			}
			results.add(result);
		}
		return results;
	}
}
