/*
 * Holds the four extents of a box, set once in the constructor and read back through the getters;
 * equality is reflective over those fields, and the hash is built from the same four values.
 */
package org.welnoren.model2.geometry.bbox;

import java.util.Objects;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable bounding box; equal when the four extents are equal.
 */
public class DefaultBoundingBox implements BoundingBox {

    private final double xMin;

    private final double xMax;

    private final double yMin;

    private final double yMax;

    /**
     * Arguments go x min, x max, then y min, y max; nothing checks that a min is not above its
     * max.
     */
    public DefaultBoundingBox(double xMin, double xMax, double yMin, double yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(xMin, xMax, yMin, yMax);
    }

    @Override
    public double getXMin() {
        return xMin;
    }

    @Override
    public double getXMax() {
        return xMax;
    }

    @Override
    public double getYMin() {
        return yMin;
    }

    @Override
    public double getYMax() {
        return yMax;
    }

}
