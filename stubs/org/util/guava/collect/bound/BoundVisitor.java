package org.util.guava.collect.bound;

import net.sf.jga.fn.Visitor;

import org.util.guava.collect.bound.lower.DefaultLowerBound;
import org.util.guava.collect.bound.upper.DefaultUpperBound;

/**
 * Helper for the replacements of the maker's org.util.guava.collect.bound classes: a visitor that
 * tells lower from upper bounds.
 */
public interface BoundVisitor extends Visitor {

    void visit(DefaultLowerBound<?> bound);

    void visit(DefaultUpperBound<?> bound);
}
