/*
 * Polygon with only an exterior ring. Holes are never stored, so getHoles always returns an empty
 * list and hasHoles always returns false. The ring is copied into an immutable list, and equality
 * and hash code are computed reflectively over that list.
 */
package org.welnoren.model2.geometry.polygon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class DefaultPolygon implements Polygon {

    private final List<Point> bounds;

    public DefaultPolygon(Iterable<Point> bounds) {
        this.bounds = ImmutableList.copyOf(bounds);
    }

    /**
     * Varargs form for rings written inline, such as new DefaultPolygon(a, b, c); it delegates to
     * the iterable constructor.
     */
    public DefaultPolygon(Point... bounds) {
        this(ImmutableList.copyOf(bounds));
    }

    @Override
    public void accept(Visitor visitor) {
        // A GeometryVisitor gets its typed overload; other jga visitors get the generic visit.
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
        return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
    }

    @Override
    public List<Polygon> getHoles() {
        return ImmutableList.of();
    }

    @Override
    public boolean hasHoles() {
        return false;
    }

    @Override
    public List<Point> getBounds() {
        return bounds;
    }

}
