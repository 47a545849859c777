/*
 * Creates an instance of each concrete style type. Every method takes no arguments except
 * createSLDStyle, which builds its style from a given file and is the only one declared to throw.
 */
package org.welnoren.model;

import java.io.File;

import org.welnoren.model.style.BrewerStyle;
import org.welnoren.model.style.ColorRasterStyle;
import org.welnoren.model.style.DefaultRasterStyle;
import org.welnoren.model.style.DefaultStyle;
import org.welnoren.model.style.GrayscaleRasterStyle;
import org.welnoren.model.style.LineStyle;
import org.welnoren.model.style.PointStyle;
import org.welnoren.model.style.PolygonStyle;
import org.welnoren.model.style.RasterStyle;
import org.welnoren.model.style.SLDStyle;

public interface StyleFactory
{

    BrewerStyle createBrewerStyle();

    ColorRasterStyle createColorRasterStyle();

    DefaultRasterStyle createDefaultRasterStyle();

    DefaultStyle createDefaultStyle();

    GrayscaleRasterStyle createGrayscaleRasterStyle();

    LineStyle createLineStyle();

    PointStyle createPointStyle();

    PolygonStyle createPolygonStyle();

    RasterStyle createRasterStyle();

    /**
     * Callers must catch or pass on the declared Exception.
     */
    SLDStyle createSLDStyle(File styleFile) throws Exception;
}
