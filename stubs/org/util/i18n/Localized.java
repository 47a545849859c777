package org.util.i18n;

/**
 * Replacement for the maker's utility library interface org.util.i18n.Localized: marks something whose
 * locale can be changed. The code calls no member through this type, so it declares none.
 */
public interface Localized {
}
