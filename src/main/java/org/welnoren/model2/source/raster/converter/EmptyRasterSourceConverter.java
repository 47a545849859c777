/*
 * Reads a raster source model as a Boolean that is true only when the held source is an
 * EmptyRasterSource.
 */
package org.welnoren.model2.source.raster.converter;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.empty.EmptyRasterSource;

public class EmptyRasterSourceConverter extends AbstractRasterSourceConverter {

	public EmptyRasterSourceConverter(ValueModel rasterSourceModel) {
		super(rasterSourceModel);
	}

	@Override
	protected Boolean convertFromRasterSource(RasterSource rasterSource) {
		// A null source fails instanceof, so it reads false.
		return rasterSource instanceof EmptyRasterSource;
	}

}
