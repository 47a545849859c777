package org.util.net;

import org.apache.commons.lang3.StringUtils;

/** Replacement for the maker's utility library class org.util.net.UrlUtils: URL helpers. */
public final class UrlUtils {

	private UrlUtils() {
	}

	/** base and path joined by exactly one "/". */
	public static String concatUrl(String base, String path) {
		return StringUtils.stripEnd(base, "/") + "/" + StringUtils.stripStart(path, "/");
	}
}
