package org.welnoren.model2.source.raster.interpolation;

import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.grid.RasterGrid;

/**
 * Raster source holding the grid computed by an interpolation.
 */
public interface InterpolationSource extends RasterSource, RasterGrid {

}
