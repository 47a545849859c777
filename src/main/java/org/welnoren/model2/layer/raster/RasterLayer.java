/*
 * Layer with a style that draws its data from a raster source.
 */
package org.welnoren.model2.layer.raster;

import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.source.raster.RasterSource;

public interface RasterLayer extends Layer, Stylable {

	public RasterSource getRasterSource();

}
