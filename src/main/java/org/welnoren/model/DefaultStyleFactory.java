/*
 * Each call returns a new style object with its defaults, and the factory keeps no state. A caller
 * therefore never receives an instance that another caller already holds.
 */
package org.welnoren.model;

import java.io.File;

import org.welnoren.model.style.BrewerStyle;
import org.welnoren.model.style.ClassifiedRasterStyle;
import org.welnoren.model.style.ColorRasterStyle;
import org.welnoren.model.style.DefaultRasterStyle;
import org.welnoren.model.style.DefaultStyle;
import org.welnoren.model.style.GrayscaleRasterStyle;
import org.welnoren.model.style.LineStyle;
import org.welnoren.model.style.PointStyle;
import org.welnoren.model.style.PolygonStyle;
import org.welnoren.model.style.RasterStyle;
import org.welnoren.model.style.SLDStyle;

/**
 * Creates each style with its defaults.
 */
class DefaultStyleFactory implements StyleFactory {

    @Override
    public BrewerStyle createBrewerStyle() {
        return new BrewerStyle();
    }

    @Override
    public ColorRasterStyle createColorRasterStyle() {
        return new ColorRasterStyle();
    }

    /**
     * DefaultLayerFactory gives this style to an image whose band count is neither 1 nor 3.
     */
    @Override
    public DefaultRasterStyle createDefaultRasterStyle() {
        return new DefaultRasterStyle();
    }

    @Override
    public DefaultStyle createDefaultStyle() {
        return new DefaultStyle();
    }

    @Override
    public GrayscaleRasterStyle createGrayscaleRasterStyle() {
        return new GrayscaleRasterStyle();
    }

    @Override
    public LineStyle createLineStyle() {
        return new LineStyle();
    }

    @Override
    public PointStyle createPointStyle() {
        return new PointStyle();
    }

    @Override
    public PolygonStyle createPolygonStyle() {
        return new PolygonStyle();
    }

    /**
     * The general raster style is the classified one, not DefaultRasterStyle, which only
     * createDefaultRasterStyle returns.
     */
    @Override
    public RasterStyle createRasterStyle() {
        return new ClassifiedRasterStyle();
    }

    @Override
    public SLDStyle createSLDStyle(File styleFile) {
        // The file is passed to SLDStyle as it is; this factory does not read it.
        return new SLDStyle(styleFile);
    }
}
