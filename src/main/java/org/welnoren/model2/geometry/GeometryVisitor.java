/*
 * Visitor with one typed visit overload per geometry kind, so an accept method that sees a
 * GeometryVisitor can call the overload for its own static type, as DefaultLine does.
 */
package org.welnoren.model2.geometry;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.geometry.multi.line.MultiLine;
import org.welnoren.model2.geometry.multi.point.MultiPoint;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

public interface GeometryVisitor extends Visitor {

    void visit(Line v);

    void visit(MultiLine v);

    void visit(MultiPoint v);

    void visit(MultiPolygon v);

    void visit(Point v);

    void visit(Polygon v);
}
