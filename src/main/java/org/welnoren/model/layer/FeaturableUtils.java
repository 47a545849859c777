package org.welnoren.model.layer;

import com.google.common.collect.ImmutableMap;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.MultiLineString;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.geometry.multi.line.MultiLine;
import org.welnoren.model2.geometry.multi.point.MultiPoint;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * The JTS geometry type of a feature source.
 */
public final class FeaturableUtils {

    /**
     * The JTS geometry type of each geometry type of the sources.
     */
    private static final ImmutableMap<Class<?>, Class<? extends Geometry>> JTS_CLASSES = ImmutableMap
            .of(Point.class, org.locationtech.jts.geom.Point.class, MultiPoint.class,
                    org.locationtech.jts.geom.MultiPoint.class, Line.class, LineString.class,
                    MultiLine.class, MultiLineString.class, Polygon.class,
                    org.locationtech.jts.geom.Polygon.class, MultiPolygon.class,
                    org.locationtech.jts.geom.MultiPolygon.class);

    private FeaturableUtils() {
    }

    /**
     * The JTS type of the source's geometries, or null for a geometry type with none.
     */
    public static Class<? extends Geometry> getGeometryClass(FeatureSource source) {
        return JTS_CLASSES.get(source.getGeometryAttribute().getBinding());
    }
}
