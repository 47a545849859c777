package org.util.guava.collect.bound;

import net.sf.jga.fn.Visitable;

import org.util.guava.collect.bound.lower.DefaultLowerBound;
import org.util.guava.collect.bound.upper.DefaultUpperBound;

/**
 * Replacement for the maker's utility library class org.util.guava.collect.bound.NewBoundGetter:
 * visits a bound and builds one of the same side and bound type with a new end point.
 */
public class NewBoundGetter<C extends Comparable<?>> implements BoundVisitor {

    private final C newEndPoint;
    private Bound<C> bound;

    public NewBoundGetter(C newEndPoint) {
        this.newEndPoint = newEndPoint;
    }

    @Override
    public void visit(DefaultLowerBound<?> lower) {
        bound = new DefaultLowerBound<>(newEndPoint, lower.getBoundType());
    }

    @Override
    public void visit(DefaultUpperBound<?> upper) {
        bound = new DefaultUpperBound<>(newEndPoint, upper.getBoundType());
    }

    @Override
    public void visit(Visitable visitable) {
        throw new IllegalArgumentException("Not a lower or upper bound: " + visitable);
    }

    /** The bound built by the last visit, or null before any. */
    public Bound<C> getBound() {
        return bound;
    }
}
