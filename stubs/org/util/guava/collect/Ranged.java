package org.util.guava.collect;

import com.google.common.collect.Range;

/**
 * Replacement for the maker's utility library interface org.util.guava.collect.Ranged: an object
 * that has a Guava {@link Range}.
 */
public interface Ranged<C extends Comparable<?>> {

    Range<C> getRange();
}
