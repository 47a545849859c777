/*
 * Fluent builder for DefaultPolygon that accepts the exterior ring as points or as {x, y}
 * coordinate rows; getPolygon does both steps in one call.
 */
package org.welnoren.model2.geometry.polygon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.geometry.point.DefaultPointUtils;
import org.welnoren.model2.geometry.point.Point;

public class PolygonBuilder {

    private List<Point> bounds;

    public static Polygon getPolygon(double[][] bounds) {
        return getPolygonBuilder().bounds(bounds).build();
    }

    public static PolygonBuilder getPolygonBuilder() {
        return new PolygonBuilder();
    }

    /**
     * Copying the lazy point view in bounds(Iterable) converts every row at once, so a short row
     * fails here rather than at build.
     */
    public PolygonBuilder bounds(double[][] bounds) {
        return bounds(DefaultPointUtils.getDefaultPoints(bounds));
    }

    public PolygonBuilder bounds(Iterable<Point> bounds) {
        this.bounds = ImmutableList.copyOf(bounds);
        return this;
    }

    public Polygon build() {
        return new DefaultPolygon(bounds);
    }

}
