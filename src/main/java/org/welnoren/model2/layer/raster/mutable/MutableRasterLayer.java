package org.welnoren.model2.layer.raster.mutable;

import org.welnoren.model2.layer.raster.RasterLayer;
import org.welnoren.model2.source.raster.RasterSource;

public interface MutableRasterLayer extends RasterLayer {

	/**
	 * Property name fired when setRasterSource replaces the source; listeners receive the old and
	 * new sources.
	 */
	public static final String PROPERTY_RASTER_SOURCE = "rasterSource";

	/**
	 * Sets the raster source of this layer.
	 * 
	 * @param rasterSource
	 *            the raster source of this layer
	 */
	public void setRasterSource(RasterSource rasterSource);
}
