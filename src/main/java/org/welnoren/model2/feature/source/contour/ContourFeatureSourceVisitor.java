/*
 * Builds the border feature source for a contour by double dispatch. Each visit method turns one
 * contour kind into a feature source and passes it through ContourFeatureSourceBuilder, leaving
 * the result in a field read by getFeatureSource. Convex hull and CSV contours read the
 * constructor's source, so the no-argument constructor suits only shapefile contours.
 */
package org.welnoren.model2.feature.source.contour;

import org.welnoren.model2.contour.ContourFeatureSourceBuilder;
import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.csv.CsvContourUtils;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.contour.visitor.ContourAdapter;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceConvexHullVisitor;
import org.welnoren.model2.feature.source.PolygonFeatureSourceUtils;
import org.util.spring.BeanProvider;

public final class ContourFeatureSourceVisitor extends ContourAdapter {

    private final FeatureSource source;

    /**
     * Result of the last visit; null until a handled contour kind has been visited.
     */
    private FeatureSource featureSource;

    public ContourFeatureSourceVisitor() {
        this(null);
    }

    public ContourFeatureSourceVisitor(final FeatureSource source) {
        super();
        this.source = source;
    }

    /**
     * Every contour kind goes through this one builder call, so all results are shaped the same
     * way.
     */
    private FeatureSource getContourFeatureSource(FeatureSource featureSource) {
        return ContourFeatureSourceBuilder.getContourFeatureSourceBuilder()
                .featureSource(featureSource).build();
    }

    @Override
    public void visit(ConvexHullContour convexHullContour) {
        // The hull visitor is fetched from the bean provider and run over the whole source before
        // its hull is read.
        FeatureSourceConvexHullVisitor featureSourceConvexHullVisitor =
                BeanProvider.getBean("featureSourceConvexHullVisitor",
                        FeatureSourceConvexHullVisitor.class);
        source.accept(featureSourceConvexHullVisitor);
        featureSource =
                getContourFeatureSource(featureSourceConvexHullVisitor
                        .getConvexHullFeatureSource());
    }

    @Override
    public void visit(CsvContour csvContour) {
        // A CSV file holds no coordinate system, so the border takes that of the constructor's
        // source.
        featureSource =
                getContourFeatureSource(PolygonFeatureSourceUtils.getPolygonFeatureSource(
                        csvContour.getFile().getName(), CsvContourUtils.getPolygon(csvContour),
                        source.getCoordinateSystem()));
    }

    @Override
    public void visit(ShapefileContour shapefileContour) {
        // The shapefile is loaded as its own feature source through the bean provider; the
        // constructor's source is not used here.
        featureSource =
                getContourFeatureSource(BeanProvider.getBean(
                        "shapefileSource", FeatureSource.class, shapefileContour.getFile()));
    }

    /**
     * Call this after contour.accept; it returns the result of the last visit.
     */
    public FeatureSource getFeatureSource() {
        return featureSource;
    }

}
