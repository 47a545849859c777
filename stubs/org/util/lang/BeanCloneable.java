package org.util.lang;

/**
 * Replacement for the maker's utility library interface org.util.lang.BeanCloneable: marks a bean as
 * cloneable into a {@code T}. Nothing in the code calls a member of it.
 */
public interface BeanCloneable<T> extends Cloneable {
}
