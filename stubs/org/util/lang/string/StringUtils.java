package org.util.lang.string;

/** Replacement for the maker's utility library class org.util.lang.string.StringUtils: string helpers. */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * The text between double quotes, with its own double quotes doubled (the CSV export writes it
	 * with quoting and escaping off); null stays null.
	 */
	public static String getDoubleQuoted(String s) {
		return s == null ? null : '"' + s.replace("\"", "\"\"") + '"';
	}
}
