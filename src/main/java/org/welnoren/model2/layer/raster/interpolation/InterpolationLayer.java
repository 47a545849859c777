package org.welnoren.model2.layer.raster.interpolation;

import org.welnoren.model2.layer.raster.RasterLayer;
import org.welnoren.model2.source.raster.interpolation.InterpolationSource;

/**
 * A raster layer whose raster data comes from an interpolation source.
 */
public interface InterpolationLayer extends RasterLayer {

	/**
	 * Returns the interpolation source of the data involved.
	 * 
	 * @return the interpolation source of the data involved
	 */
	public InterpolationSource getInterpolationSource();
}
