package org.util.i18n;

import java.util.Locale;

import javax.swing.UIManager;

/** Replacement for the maker's utility library class org.util.i18n.UtilSwingLocale: the locale of Swing's own texts. */
public final class UtilSwingLocale {

	private UtilSwingLocale() {
	}

	/** The locale for Swing's built-in dialogs; the JDK has texts for every supported language. */
	public static Locale getSwingInternalLocale(Locale locale) {
		return UtilLocale.getUtilLocale(locale);
	}

	/** Makes the UIManager texts read in that locale. */
	public static void initializeSwingLocale(Locale locale) {
		Locale swingLocale = getSwingInternalLocale(locale);
		UIManager.getDefaults().setDefaultLocale(swingLocale);
		UIManager.getLookAndFeelDefaults().setDefaultLocale(swingLocale);
	}
}
