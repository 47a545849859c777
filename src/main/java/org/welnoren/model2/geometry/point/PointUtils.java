/*
 * Extracts x or y coordinates from collections of points as lazy Iterable views. Each public
 * method wraps its input with Iterables.transform and a small Function, so nothing is read until
 * the result is iterated, and every iteration reads the points again. The Geometry variants reach
 * the same getters through a cast to Point.
 */
package org.welnoren.model2.geometry.point;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.welnoren.model2.geometry.Geometry;

public class PointUtils {

    /**
     * Each element must be a Point: any other geometry throws ClassCastException, and only when
     * iteration reaches it, not when this method is called.
     */
    public static Iterable<Double> getGeometriesToXs(Iterable<? extends Geometry> geometries) {
        return Iterables.transform(geometries, geometryToX());
    }

    public static Iterable<Double> getGeometriesToYs(Iterable<? extends Geometry> geometries) {
        return Iterables.transform(geometries, geometryToY());
    }

    private static Function<Geometry, Double> geometryToX() {
        return new Function<Geometry, Double>() {

            @Override
            public Double apply(Geometry geometry) {
                return geometryToX(geometry);
            }

        };
    }

    private static Double geometryToX(Geometry geometry) {
        return pointToX((Point) geometry);
    }

    private static Function<Geometry, Double> geometryToY() {
        return new Function<Geometry, Double>() {

            @Override
            public Double apply(Geometry geometry) {
                return geometryToY(geometry);
            }

        };
    }

    private static Double geometryToY(Geometry geometry) {
        return pointToY((Point) geometry);
    }

    /**
     * For the points (1, 2) and (3, 4) this yields 1.0 and then 3.0, as boxed Doubles.
     */
    public static Iterable<Double> getPointsToXs(Iterable<Point> points) {
        return Iterables.transform(points, pointToX());
    }

    public static Iterable<Double> getPointsToYs(Iterable<Point> points) {
        return Iterables.transform(points, pointToY());
    }

    private static Function<Point, Double> pointToX() {
        return new Function<Point, Double>() {

            @Override
            public Double apply(Point point) {
                return pointToX(point);
            }

        };
    }

    /**
     * A null point in the input throws NullPointerException here, during iteration.
     */
    private static Double pointToX(Point point) {
        return point.getX();
    }   

    private static Function<Point, Double> pointToY() {
        return new Function<Point, Double>() {

            @Override
            public Double apply(Point point) {
                return pointToY(point);
            }

        };
    }

    private static Double pointToY(Point point) {
        return point.getY();
    }

}
