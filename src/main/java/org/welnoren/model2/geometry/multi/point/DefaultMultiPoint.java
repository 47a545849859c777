/*
 * Holds an ordered, unmodifiable list of points, hands itself to a visitor and takes its hash from
 * that list.
 */
package org.welnoren.model2.geometry.multi.point;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable multipoint; point order is kept and equality compares fields reflectively.
 */
public class DefaultMultiPoint implements MultiPoint {

    /**
     * This is an ImmutableList, so getPoints can return it directly, and any call that tries to
     * change it throws UnsupportedOperationException.
     */
    private final List<Point> points;

    public DefaultMultiPoint(Iterable<Point> points) {
        // Copies the input; null elements throw NullPointerException.
        this.points = ImmutableList.copyOf(points);
    }

    @Override
    public void accept(Visitor visitor) {
        // A GeometryVisitor gets its typed overload for this geometry, and any other visitor gets
        // the generic visit.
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
        // List.hashCode folds each element's hash in order as 31 * h + e, so reordering the points
        // normally changes the result.
        return points.hashCode();
    }

    @Override
    public List<Point> getPoints() {
        return points;
    }

}
