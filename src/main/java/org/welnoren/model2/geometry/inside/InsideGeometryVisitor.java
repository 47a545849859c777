package org.welnoren.model2.geometry.inside;

import net.sf.jga.fn.Visitor;

/**
 * Interface that is used to implement algorithm to check geometry object as inside of bounding geometry.
 */
public interface InsideGeometryVisitor extends Visitor {
    /**
     * Returns true if it's inside.
     */
    boolean isInside();
}
