/*
 * Default GeometryVisitor in which each typed visit forwards to one Geometry-level hook, which
 * forwards to the generic Visitable visit, which throws. A subclass overrides only the level it
 * needs: one concrete type, every geometry through visit(Geometry), or any Visitable.
 */
package org.welnoren.model2.geometry;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.geometry.multi.line.MultiLine;
import org.welnoren.model2.geometry.multi.point.MultiPoint;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

public class GeometryAdapter implements GeometryVisitor {

    /**
     * Protected and not in the interface; the cast makes overload resolution pick
     * visit(Visitable).
     */
    protected void visit(Geometry v) {
        visit((Visitable) v);
    }

    @Override
    public void visit(Line v) {
        // The cast selects visit(Geometry) instead of calling this method again.
        visit((Geometry) v);
    }

    @Override
    public void visit(MultiLine v) {
        visit((Geometry) v);
    }

    @Override
    public void visit(MultiPoint v) {
        visit((Geometry) v);
    }

    @Override
    public void visit(MultiPolygon v) {
        visit((Geometry) v);
    }

    @Override
    public void visit(Point v) {
        visit((Geometry) v);
    }

    @Override
    public void visit(Polygon v) {
        visit((Geometry) v);
    }

    @Override
    public void visit(Visitable v) {
        // Reached when no override handled the object, so an unhandled visit fails instead of
        // silently doing nothing.
        throw new UnsupportedOperationException();
    }
}
