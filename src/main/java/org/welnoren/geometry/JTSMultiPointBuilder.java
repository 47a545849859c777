/*
 * Fluent builder gathering a GeometryFactory and a point array into a JTS MultiPoint. Each setter
 * returns the builder for chaining; build calls the stored factory, so one must be set first.
 */
package org.welnoren.geometry;

import com.google.common.collect.Iterables;

import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.Point;

public class JTSMultiPointBuilder {

    private GeometryFactory factory;
    private Point[] points;

    public static JTSMultiPointBuilder getJTSMultiPointBuilder() {
        return new JTSMultiPointBuilder();
    }

    public static JTSMultiPointBuilder getJTSMultiPointBuilder(GeometryFactory factory) {
        return getJTSMultiPointBuilder().factory(factory);
    }

    public MultiPoint build() {
        return factory.createMultiPoint(points);
    }

    public JTSMultiPointBuilder iterablePoints(Iterable<Point> points) {
        // Copies the iterable into a new array, so later changes to it don't reach the builder.
        return points(Iterables.toArray(points, Point.class));
    }

    public JTSMultiPointBuilder factory(GeometryFactory factory) {
        this.factory = factory;
        return this;
    }

    public JTSMultiPointBuilder points(Point[] points) {
        this.points = points;
        return this;
    }
}
