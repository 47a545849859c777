/*
 * Checks lookups and language switching on the shared WelnorenLocale instance. A known key, a
 * second key's text and an unknown key are tested, and the unknown key comes back as the key
 * itself. Switching to French must call a registered Translatable exactly once.
 */
package org.welnoren.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.util.i18n.Translatable;

/** J2: localised strings, the FisPro fallback and switching language. */
class WelnorenLocaleTest {

	@Test
	void stringsFallBackAndLocaleSwitchTranslates() {
		assertEquals("New map", WelnorenLocale.getWelnorenString("NewMap.text"));
		assertEquals("The membership function is not set.",
				WelnorenLocale.getWelnorenString("MfValidator.missing"));
		assertEquals("Unknown.text", WelnorenLocale.getWelnorenString("Unknown.text"));

		AtomicInteger translations = new AtomicInteger();
		// The counter counts how many times translation is requested.
		Translatable translatable = translations::incrementAndGet;
		WelnorenLocale locale = WelnorenLocale.getWelnorenLocaleInstance();
		locale.addTranslatable(translatable);
		Locale before = Locale.getDefault();
		try {
			locale.setLocale(Locale.FRENCH);
			assertEquals(1, translations.get());
			assertEquals("New map", WelnorenLocale.getWelnorenString("NewMap.text"));
		} finally {
			// Restoring the previous locale and removing the counter keeps the shared instance
			// from carrying this test's state into other tests.
			locale.setLocale(before);
			locale.removeTranslatable(translatable);
		}
	}
}
