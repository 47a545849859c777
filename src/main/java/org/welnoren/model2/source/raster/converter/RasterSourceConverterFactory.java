/*
 * Static factories for Boolean view models over a raster source model. One is true when the source
 * is an EmptyRasterSource, and the other is its negation.
 */
package org.welnoren.model2.source.raster.converter;

import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.ValueModel;

public class RasterSourceConverterFactory {

	public static EmptyRasterSourceConverter isEmptyRasterSourceConverter(
			ValueModel rasterSourceModel) {
		return new EmptyRasterSourceConverter(rasterSourceModel);
	}

	public static ValueModel isNotEmptyRasterSourceConverter(
			ValueModel rasterSourceModel) {
		// The JGoodies negator flips the emptiness result.
		return ConverterFactory
				.createBooleanNegator((isEmptyRasterSourceConverter(rasterSourceModel)));
	}

}
