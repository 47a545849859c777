package org.util.i18n;

/** Replacement for the maker's utility library interface org.util.i18n.Translatable: something that re-reads its texts for the current locale. */
public interface Translatable {

	void translate();
}
