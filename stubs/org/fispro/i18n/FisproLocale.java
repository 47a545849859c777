package org.fispro.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.i18n.FisproLocale: the
 * message bundle of the fuzzy-inference replacement (org/fispro/i18n/messages.properties).
 */
public final class FisproLocale {

	private static final String BUNDLE_NAME = "org.fispro.i18n.messages";

	private static final FisproLocale INSTANCE = new FisproLocale();

	private volatile ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME);

	private FisproLocale() {
	}

	public static FisproLocale getFisproLocaleInstance() {
		return INSTANCE;
	}

	/** The text of the key, or the key itself when the bundle lacks it. */
	public static String getFisproString(String key) {
		ResourceBundle bundle = INSTANCE.bundle;
		return bundle.containsKey(key) ? bundle.getString(key) : key;
	}

	public void setLocale(Locale locale) {
		bundle = ResourceBundle.getBundle(BUNDLE_NAME, locale);
	}
}
