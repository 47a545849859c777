package org.welnoren.model2.layer.raster.file;

import org.welnoren.model2.layer.raster.RasterLayer;
import org.welnoren.model2.source.raster.file.RasterFileSource;

/**
 * A raster layer whose source is a raster file source.
 */
public interface RasterFileLayer extends RasterLayer {

	/**
	 * Returns the raster file source of this layer.
	 * 
	 * @return the raster file source of this layer
	 */
	public RasterFileSource getRasterFileSource();
}
