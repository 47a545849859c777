/*
 * Holds an exterior ring of points and a list of hole polygons, both copied into unmodifiable
 * lists, and hands itself to a visitor. The hash combines the ring and the holes in that order.
 */
package org.welnoren.model2.geometry.polygon;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable polygon with an exterior ring and holes, each hole given as a polygon of its ring.
 */
public class DefaultHoledPolygon implements Polygon {

    private final List<Point> bounds;

    private final List<Polygon> holes;

    public DefaultHoledPolygon(Iterable<Point> bounds, Iterable<Polygon> holes) {
        // Both copies throw NullPointerException for a null iterable or a null element, and these
        // lists are the ones that getBounds and getHoles return.
        this.bounds = ImmutableList.copyOf(bounds);
        this.holes = ImmutableList.copyOf(holes);
    }

    @Override
    public void accept(Visitor visitor) {
        if (visitor instanceof GeometryVisitor)
            ((GeometryVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bounds, holes);
    }

    @Override
    public List<Polygon> getHoles() {
        return holes;
    }

    @Override
    public boolean hasHoles() {
        // An empty holes iterable given to the constructor makes this false.
        return !holes.isEmpty();
    }

    @Override
    public List<Point> getBounds() {
        return bounds;
    }

}
