package org.util.lang.string;

/** Replacement for the maker's utility library class org.util.lang.string.StringUtils: string helpers. */
public final class StringUtils {

	private StringUtils() {
	}

	/** The text between double quotes; null stays null. */
	public static String getDoubleQuoted(String s) {
		return org.apache.commons.lang3.StringUtils.wrap(s, '"');
	}
}
