/*
 * Visitor that turns a feature source into its convex hull. It merges every feature geometry into
 * one JTS geometry and takes the hull. It keeps the result twice: as a polygon of the project's
 * point type, and as a one-feature polygon source with the visited source's name and coordinate
 * system. The results live in fields, so the getters return null until visit has run and then give
 * the hull of the last source visited. Prototype scope gives each user its own instance.
 */
package org.welnoren.model2.feature.source;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Arrays;

import org.locationtech.jts.geom.Coordinate;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.DefaultPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.source.visitor.SourceAdapter;

/**
 * The convex hull of every geometry of the visited source, as a polygon and as a one-feature source
 * in the source's coordinate system. Bean "featureSourceConvexHullVisitor", also named
 * "convexHullFeatureSourceVisitor". Fewer than three points not in line have no polygon hull and
 * throw ClassCastException.
 */
@Component("featureSourceConvexHullVisitor")
@Scope("prototype")
public class DefaultConvexHullVisitor extends SourceAdapter implements FeatureSourceConvexHullVisitor,
        ConvexHullFeatureSourceVisitor {

    private Polygon convexHullPolygon;

    private FeatureSource convexHullFeatureSource;

    @Override
    public void visit(FeatureSource featureSource) {
        // buildGeometry joins the converted geometries into one. The hull of fewer than three
        // points not in line is a Point or LineString, and the cast then throws.
        org.locationtech.jts.geom.Polygon hull = (org.locationtech.jts.geom.Polygon) JtsGeometryConverter.FACTORY
                .buildGeometry(ImmutableList.copyOf(Iterables.transform(
                        FeatureSourceUtils.featureSourceToGeometries(featureSource),
                        JtsGeometryConverter::toJtsGeometry)))
                .convexHull();
        // A JTS ring is closed (its last coordinate repeats the first), so the polygon gets that
        // closing vertex too.
        Coordinate[] ring = hull.getExteriorRing().getCoordinates();
        convexHullPolygon = new DefaultPolygon(
                Arrays.stream(ring).map(coordinate -> new DefaultPoint(coordinate.x, coordinate.y)).toArray(Point[]::new));
        convexHullFeatureSource = PolygonFeatureSourceUtils.getPolygonFeatureSource(featureSource.getName(),
                convexHullPolygon, featureSource.getCoordinateSystem());
    }

    @Override
    public Polygon getConvexHullPolygon() {
        return convexHullPolygon;
    }

    @Override
    public FeatureSource getConvexHullFeatureSource() {
        return convexHullFeatureSource;
    }

}
