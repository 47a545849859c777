/*
 * Turns a contour into a Polygon by visiting it: each contour kind has its own visit method, which
 * stores the result in a field read afterwards through getPolygon. The contour must accept this
 * visitor before getPolygon is called, which returns null until a visit sets it. Convex hull
 * contours use the feature source given at construction; CSV contours go through a utility;
 * shapefile contours load a source for the contour's file.
 */
package org.welnoren.model2.geometry.contour;

import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.csv.CsvContourUtils;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.contour.visitor.ContourAdapter;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.ConvexHullFeatureSourceVisitor;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.util.spring.BeanProvider;

/**
 * In practice, visitor this class is specific and apply just for Polygon operations and Polygon contour definition
 * at the moment.
 * <p/>
 * From contour definitions (which are concrete implementations of polygons) obtains a representative
 * polygon (remember that in our model: Contour=Polygon i.e.).
 */
public class PolygonContourVisitor extends ContourAdapter {
    private final FeatureSource source;
    private Polygon polygon;

    public PolygonContourVisitor(FeatureSource source) {
        this.source = source;
    }

    @Override
    public void visit(ConvexHullContour contour) {
        final ConvexHullFeatureSourceVisitor convexHullFeatureSourceVisitor
                = BeanProvider.getBean("convexHullFeatureSourceVisitor", ConvexHullFeatureSourceVisitor.class);
        // A hull visitor is fetched from Spring on each visit, run over the whole source and then
        // queried for its polygon.
        source.accept(convexHullFeatureSourceVisitor);
        this.polygon = convexHullFeatureSourceVisitor.getConvexHullPolygon();
    }

    @Override
    public void visit(CsvContour contour) {
        polygon = CsvContourUtils.getPolygon(contour);
    }

    @Override
    public void visit(ShapefileContour contour) {
        // This local shadows the source field; it is a bean built with the contour's file as
        // argument.
        FeatureSource source = BeanProvider.getBean("shapefileSource", FeatureSource.class
                , contour.getFile());
        // Only the first feature is read.
        Feature firstFeature = source.getFeatures().get(0);
        Geometry geometry = firstFeature.getGeometry();
        if (geometry instanceof Polygon) {
            polygon = (Polygon) geometry;
        }
        if (geometry instanceof MultiPolygon) {
            // A multipolygon contributes only its first polygon; any other geometry type leaves
            // polygon unchanged.
            polygon = ((MultiPolygon) geometry).getPolygons().get(0);
        }
    }

    public Polygon getPolygon() {
        return polygon;
    }

}
