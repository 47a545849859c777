package org.welnoren.model2.source.raster.file;

import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.grid.RasterGrid;

/**
 * Raster source read from a raster file, with its cell values.
 */
public interface RasterFileSource extends RasterSource, RasterGrid {

}
