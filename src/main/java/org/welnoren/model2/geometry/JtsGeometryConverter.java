/*
 * Turns a geometry of this model into a JTS geometry through double dispatch. toJtsGeometry makes
 * a fresh converter, the geometry's accept calls the visit overload for its own type, and that
 * overload builds the JTS object with the shared factory. The result is stored in the geometry
 * field and handed back by getJtsGeometry. Each visit replaces the field, so a reused converter
 * holds only the last geometry visited, and toPolygon serves both single polygons and each member
 * of a multipolygon.
 */
package org.welnoren.model2.geometry;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.geometry.multi.line.MultiLine;
import org.welnoren.model2.geometry.multi.point.MultiPoint;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * Converts the visited geometry to JTS, read with getJtsGeometry(). Polygon rings must be closed,
 * or JTS throws IllegalArgumentException.
 */
public class JtsGeometryConverter extends GeometryAdapter {

    /**
     * One factory for every conversion, with the JTS default floating precision and SRID 0.
     */
    public static final GeometryFactory FACTORY = new GeometryFactory();

    private org.locationtech.jts.geom.Geometry geometry;

    public static org.locationtech.jts.geom.Geometry toJtsGeometry(Geometry geometry) {
        // A new converter per call keeps separate calls from sharing the stored geometry.
        JtsGeometryConverter converter = new JtsGeometryConverter();
        geometry.accept(converter);
        return converter.getJtsGeometry();
    }

    private static Coordinate[] toCoordinates(List<Point> points) {
        return points.stream().map(point -> new Coordinate(point.getX(), point.getY()))
                .toArray(Coordinate[]::new);
    }

    private static LineString toLineString(Line line) {
        return FACTORY.createLineString(toCoordinates(line.getPoints()));
    }

    private static org.locationtech.jts.geom.Polygon toPolygon(Polygon polygon) {
        // The bounds become the shell ring and each hole's bounds an inner ring; the holes' own
        // holes are not read.
        return FACTORY.createPolygon(FACTORY.createLinearRing(toCoordinates(polygon.getBounds())),
                polygon.getHoles().stream()
                        .map(hole -> FACTORY.createLinearRing(toCoordinates(hole.getBounds())))
                        .toArray(LinearRing[]::new));
    }

    @Override
    public void visit(Line v) {
        geometry = toLineString(v);
    }

    @Override
    public void visit(MultiLine v) {
        geometry = FACTORY.createMultiLineString(v.getLines().stream()
                .map(JtsGeometryConverter::toLineString).toArray(LineString[]::new));
    }

    @Override
    public void visit(MultiPoint v) {
        geometry = FACTORY.createMultiPointFromCoords(toCoordinates(v.getPoints()));
    }

    @Override
    public void visit(MultiPolygon v) {
        geometry = FACTORY.createMultiPolygon(v.getPolygons().stream()
                .map(JtsGeometryConverter::toPolygon).toArray(org.locationtech.jts.geom.Polygon[]::new));
    }

    @Override
    public void visit(Point v) {
        geometry = FACTORY.createPoint(new Coordinate(v.getX(), v.getY()));
    }

    @Override
    public void visit(Polygon v) {
        geometry = toPolygon(v);
    }

    /**
     * Null until a geometry has been visited.
     */
    public org.locationtech.jts.geom.Geometry getJtsGeometry() {
        return geometry;
    }

}
