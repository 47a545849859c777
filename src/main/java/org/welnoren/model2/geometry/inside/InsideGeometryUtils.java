package org.welnoren.model2.geometry.inside;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.welnoren.model2.geometry.Geometry;
import org.util.spring.BeanProvider;

/**
 * This class is used to implement central method that allows to check if geometry/geometries (if
 * not, we see also geometry collection/geometries) is/are inside another geometry (called bounding geometry).
 */
public class InsideGeometryUtils {

    /**
     * Return geometry/geometries collection/iterable of inside geometries, just if any.
     */
    public static Iterable<Geometry> getInsideGeometries(Iterable<Geometry> geometries, final Geometry boundingGeometry) {
        // This returns a lazy filtered view. The inside test runs again on each iteration, with
        // one BeanProvider visitor per geometry.
        return Iterables.filter(geometries, isInsideGeometry(boundingGeometry));
    }

    /**
     * Return geometry/geometries count of inside geometries.
     *
     */
    public static int getInsideGeometriesCount(Iterable<Geometry> geometries, Geometry boundingGeometry) {
        // The whole input is iterated once to count the matches.
        return Iterables.size(getInsideGeometries(geometries, boundingGeometry));
    }

    /**
     * Check if geometry object is inside of bounding geometry.
     *
     */
    public static boolean isGeometryInside(Geometry geometry, Geometry boundingGeometry) {
        // A new visitor bound to the bounding geometry is fetched per call, because it holds the
        // result as state after accept.
        final InsideGeometryVisitor insideGeometryVisitor = BeanProvider.getBean("insideGeometryVisitor", InsideGeometryVisitor.class
                , boundingGeometry);
        geometry.accept(insideGeometryVisitor);
        return insideGeometryVisitor.isInside();
    }

    /**
     * Get google predicate of inside geometry.
     *
     */
    private static Predicate<Geometry> isInsideGeometry(final Geometry boundingGeometry) {
        return new Predicate<Geometry>() {
            @Override
            public boolean apply(Geometry geometry) {
                return isGeometryInside(geometry, boundingGeometry);
            }
        };
    }
}
