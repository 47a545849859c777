/*
 * Builds the layers a project shows, each with a style from the shared StyleFactory. Data layers
 * always get a point style. Image layers get a style picked by their band count. Shapefile layers
 * get one picked by the JTS type of their source's geometries. The image or source read while
 * choosing the style is handed to the layer, so the file is not read a second time.
 */
package org.welnoren.model;

import java.io.File;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Lineal;
import org.locationtech.jts.geom.Puntal;
import org.util.spring.BeanProvider;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model.layer.DataLayer;
import org.welnoren.model.layer.DefaultDataLayer;
import org.welnoren.model.layer.DefaultImageLayer;
import org.welnoren.model.layer.DefaultShapefileLayer;
import org.welnoren.model.layer.FeaturableUtils;
import org.welnoren.model.layer.ImageLayer;
import org.welnoren.model.layer.ShapefileLayer;
import org.welnoren.model.layer.WorldImage;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;

/**
 * Creates the layers of files, each with the default style of its geometry or bands.
 */
class DefaultLayerFactory implements LayerFactory {

    /**
     * DefaultModelFactory passes in its own StyleFactory, so these layer styles come from the same
     * instance its getStyleFactory returns.
     */
    private final StyleFactory styleFactory;

    DefaultLayerFactory(StyleFactory styleFactory) {
        this.styleFactory = styleFactory;
    }

    @Override
    public DataLayer createDataLayer(DataPointCSV dataPoints, CoordinateSystem coordinateSystem) {
        return new DefaultDataLayer(dataPoints, coordinateSystem, styleFactory.createPointStyle());
    }

    /**
     * One band is drawn in grey, three as red, green and blue, any other number as it is.
     */
    @Override
    public ImageLayer createImageLayer(File imageFile) throws Exception {
        // The image and its world file are read here, so a missing world file or an unreadable
        // image throws before any layer exists.
        WorldImage image = new WorldImage(imageFile);
        int bands = image.getRaster().getNumBands();
        // For example, an image with 4 bands, such as RGBA, matches neither test and gets the
        // default raster style.
        Style style = bands == 1 ? styleFactory.createGrayscaleRasterStyle()
                : bands == 3 ? styleFactory.createColorRasterStyle()
                        : styleFactory.createDefaultRasterStyle();
        return new DefaultImageLayer(imageFile, style, image);
    }

    @Override
    public ShapefileLayer createShapefileLayer(File shapeFile) throws Exception {
        // The source comes from the Spring bean "shapefileSource", made with this file, and the
        // layer keeps it.
        ShapefileSource source = BeanProvider.getBean("shapefileSource", ShapefileSource.class,
                shapeFile);
        // This is null when the geometry type has no JTS type, and the default style is used then.
        // Puntal covers Point and MultiPoint, and Lineal covers LineString and MultiLineString, so
        // only polygons and multipolygons reach the polygon style.
        Class<? extends Geometry> geometry = FeaturableUtils.getGeometryClass(source);
        Style style = geometry == null ? styleFactory.createDefaultStyle()
                : Puntal.class.isAssignableFrom(geometry) ? styleFactory.createPointStyle()
                : Lineal.class.isAssignableFrom(geometry) ? styleFactory.createLineStyle()
                : styleFactory.createPolygonStyle();
        return new DefaultShapefileLayer(shapeFile, style, source);
    }
}
