package org.util.i18n;

/** Replacement for the maker's utility library interface org.util.i18n.Translator: translates a set of registered {@link Translatable}s. */
public interface Translator {

	void addTranslatable(Translatable translatable);

	void removeTranslatable(Translatable translatable);

	/** Calls {@link Translatable#translate()} on each registered one. */
	void translate();
}
