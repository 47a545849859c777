package org.util.awt.color;

/**
 * Replacement for the maker's utility library interface org.util.awt.color.Colored: marks something
 * that has a color. The code calls no member through this type, so it declares none.
 */
public interface Colored {
}
