package org.util.i18n;

import java.util.List;
import java.util.Locale;

/** Replacement for the maker's utility library class org.util.i18n.UtilLocale: the supported locales. */
public final class UtilLocale {

	private static final List<String> SUPPORTED_LANGUAGES = List.of("en", "es", "fr");

	private UtilLocale() {
	}

	/** The supported locale of the same language, else English. */
	public static Locale getUtilLocale(Locale locale) {
		return SUPPORTED_LANGUAGES.contains(locale.getLanguage()) ? new Locale(locale.getLanguage()) : Locale.ENGLISH;
	}
}
