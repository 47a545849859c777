package org.welnoren.geometry;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

/**
 * Converts point collections into JTS geometries, envelopes and plain coordinate arrays.
 */
public class GeometryUtils {

    /**
     * Crea una envolvente a partir de puntos.
     *
     * @param locations ubicaciones puntuales
     * @return la envolvente de las ubicaciones puntuales
     */
    public static Envelope locationsToEnvelope(Iterable<Point> locations) {
        // Empty input gives a null envelope (isNull() is true), not an exception.
        return locationsToMultiPoint(locations).getEnvelopeInternal();
    }

    /**
     * Crea un conjunto de puntos a partir del conjunto de ubicaciones puntuales
     * del dominio.
     *
     * @param locations conjunto de ubicaciones puntuales
     * @return conjunto de puntos
     */
    public static MultiPoint locationsToMultiPoint(Iterable<Point> locations) {
        // The Iterable is copied into an array here, so it is traversed once.
        return new GeometryFactory().createMultiPoint(Iterables.toArray(locations, Point.class));
    }

    /**
     * Obtiene las abscisas de un dominio de puntos.
     *
     * @param locations dominio de puntos
     * @return las abscisas de un dominio de puntos
     */
    public static Iterable<Double> locationsToX(Iterable<Point> locations) {
        // The result is a lazy view: the points are re-read on every iteration, and later changes
        // to the source show through.
        return Iterables.transform(
                locations,
                new Function<Point, Double>() {
                    @Override
                    public Double apply(Point point) {
                        return point.getX();
                    }
                });
    }

    /**
     * Obtiene las abscisas de un dominio de puntos.
     *
     * @param locations dominio de puntos
     * @return las abscisas de un dominio de puntos
     */
    public static double[] locationsToXArray(Iterable<Point> locations) {
        // The lazy view is materialized into a list first. A null point in the input throws
        // NullPointerException here.
        return Doubles.toArray(Lists.<Double>newArrayList(locationsToX(locations)));
    }

    /**
     * Obtiene las ordenadas de un dominio de puntos.
     *
     * @param locations dominio de puntos
     * @return las ordenadas de un dominio de puntos
     */
    public static Iterable<Double> locationsToY(Iterable<Point> locations) {
        return Iterables.transform(
                locations,
                new Function<Point, Double>() {
                    @Override
                    public Double apply(Point point) {
                        return point.getY();
                    }
                });
    }

    /**
     * Obtiene las ordenadas de un dominio de puntos.
     *
     * @param locations dominio de puntos
     * @return las ordenadas de un dominio de puntos
     */
    public static double[] locationsToYArray(Iterable<Point> locations) {
        return Doubles.toArray(Lists.<Double>newArrayList(locationsToY(locations)));
    }

    /**
     * Obtiene las abscisas de un polígono.
     *
     * @param polygon polígono
     * @return las abscisas de un polígono
     */
    public static Iterable<Double> polygonToX(Polygon polygon) {
        // getCoordinates returns the shell followed by any holes. Each ring is closed, so a square
        // yields 5 x values, the first repeated at the end.
        return Iterables.transform(
                Lists.newArrayList(polygon.getCoordinates()),
                new Function<Coordinate, Double>() {
                    @Override
                    public Double apply(Coordinate coordinate) {
                        return coordinate.x;
                    }
                });
    }

    /**
     * Obtiene las abscisas de un polígono.
     *
     * @param polygon polígono
     * @return las abscisas de un polígono
     */
    public static double[] polygonToXArray(Polygon polygon) {
        // The array order matches polygonToY, so index i of both arrays is the same vertex.
        return Doubles.toArray(Lists.<Double>newArrayList(polygonToX(polygon)));
    }

    /**
     * Obtiene las ordenadas de un polígono.
     *
     * @param polygon polígono
     * @return las ordenadas de un polígono
     */
    public static Iterable<Double> polygonToY(Polygon polygon) {
        return Iterables.transform(
                Lists.newArrayList(polygon.getCoordinates()),
                new Function<Coordinate, Double>() {
                    @Override
                    public Double apply(Coordinate coordinate) {
                        return coordinate.y;
                    }
                });
    }

    /**
     * Obtiene las ordenadas de un polígono.
     *
     * @param polygon polígono
     * @return las ordenadas de un polígono
     */
    public static double[] polygonToYArray(Polygon polygon) {
        return Doubles.toArray(Lists.<Double>newArrayList(polygonToY(polygon)));
    }
}
