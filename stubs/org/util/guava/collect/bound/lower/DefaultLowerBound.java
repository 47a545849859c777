package org.util.guava.collect.bound.lower;

import com.google.common.collect.BoundType;

import net.sf.jga.fn.Visitor;

import org.util.guava.collect.bound.Bound;
import org.util.guava.collect.bound.BoundVisitor;

/**
 * Replacement for the maker's utility library class
 * org.util.guava.collect.bound.lower.DefaultLowerBound: the lower end of a range.
 */
public class DefaultLowerBound<C extends Comparable<?>> implements Bound<C> {

    private final C endPoint;
    private final BoundType boundType;

    public DefaultLowerBound(C endPoint, BoundType boundType) {
        this.endPoint = endPoint;
        this.boundType = boundType;
    }

    @Override
    public C getEndPoint() {
        return endPoint;
    }

    @Override
    public BoundType getBoundType() {
        return boundType;
    }

    @Override
    public void accept(Visitor visitor) {
        if (visitor instanceof BoundVisitor) {
            ((BoundVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }
}
