package org.util.guava.collect.bound;

import com.google.common.collect.BoundType;

import net.sf.jga.fn.Visitable;

/**
 * Replacement for the maker's utility library interface org.util.guava.collect.bound.Bound: one
 * end of a range, an end point with its bound type.
 */
public interface Bound<C extends Comparable<?>> extends Visitable {

    C getEndPoint();

    BoundType getBoundType();
}
