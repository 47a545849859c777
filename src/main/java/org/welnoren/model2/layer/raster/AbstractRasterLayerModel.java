package org.welnoren.model2.layer.raster;

import com.google.common.collect.Iterables;

import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.layer.display.DisplayableModel;
import org.welnoren.model2.layer.style.AbstractStylableLayerModel;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.layer.style.StylableModel;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.style.simple.raster.RasterSimpleStyleModel;
import org.util.object.NameableModel;

public abstract class AbstractRasterLayerModel extends
		AbstractStylableLayerModel implements RasterLayer {

	/**
	 * Protected and not final so that MutableRasterLayerModel can replace the source after
	 * construction.
	 */
	protected RasterSource rasterSource;

	/**
	 * Creates a new raster layer model with default
	 * {@link RasterSimpleStyleModel} style assigned.
	 * 
	 * The style is initialized with the first {@code Band} of the given
	 * {@code RasterSource}
	 * 
	 * @param rasterSource
	 *            the raster source
	 */
	protected AbstractRasterLayerModel(RasterSource rasterSource) {
		// Iterables.get with a default returns null when the source has no bands, so the style
		// then starts with a null band instead of throwing.
		this(rasterSource, new DisplayableModel(), new StylableModel(
				new RasterSimpleStyleModel(Iterables.get(
						rasterSource.getBands(), 0, null))));
	}

	protected AbstractRasterLayerModel(RasterSource rasterSource,
			Displayable displayable, Stylable stylable) {
		// The layer name is copied from the source once, so a later source replacement does not
		// rename the layer.
		super(new NameableModel(rasterSource.getName()), displayable, stylable);
		this.rasterSource = rasterSource;
	}

	@Override
	public RasterSource getRasterSource() {
		return rasterSource;
	}

}
