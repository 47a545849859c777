package org.welnoren.model2.style.simple.raster;

import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.style.Style;

/**
 * The default raster style: the values of one band.
 */
public interface RasterSimpleStyle extends Style {

	/**
	 * The band shown; null for a raster without bands.
	 */
	Band getBand();

}
