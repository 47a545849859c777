/*
 * Stores one fixed pair of coordinates and hands itself to a visitor, with a hash built from both
 * coordinates.
 */
package org.welnoren.model2.geometry.point;

import java.util.Objects;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable point; two points with the same x and y are equal.
 */
public class DefaultPoint implements Point {

    private final double x;

    private final double y;

    public DefaultPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void accept(Visitor visitor) {
        // A GeometryVisitor gets its point-specific overload, and any other visitor gets the
        // generic visit.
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
        // Objects.hash boxes both doubles, so the hash follows Double.hashCode, under which 0.0
        // and -0.0 hash differently.
        return Objects.hash(x, y);
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

}
