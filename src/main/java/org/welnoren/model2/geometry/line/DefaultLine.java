/*
 * Immutable line holding a copied list of points; accept calls the typed visit for a
 * GeometryVisitor and the generic visit otherwise, and equality compares fields by reflection.
 */
package org.welnoren.model2.geometry.line;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class DefaultLine implements Line {

    private final List<Point> points;

    /**
     * *****************
     * CONSTRUCTOR
     * *****************
     */
    public DefaultLine(Iterable<Point> points) {
        // Copying means later changes to the caller's iterable don't reach the line; ImmutableList
        // also rejects null points.
        this.points = ImmutableList.copyOf(points);
    }

    @Override
    public void accept(Visitor visitor) {
        // Routing through the GeometryVisitor cast selects visit(Line) instead of the generic
        // overload.
        if (visitor instanceof GeometryVisitor) {
            ((GeometryVisitor) visitor).visit(this);

        } else {
            visitor.visit(this);
        }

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
    public List<Point> getPoints() {
        return points;
    }
}
