/*
 * Raster layer whose source can be swapped after construction, with each swap reported as a
 * property change named rasterSource.
 */
package org.welnoren.model2.layer.raster.mutable;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.layer.raster.AbstractRasterLayerModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.source.raster.RasterSource;

public class MutableRasterLayerModel extends AbstractRasterLayerModel
		implements MutableRasterLayer {

	public MutableRasterLayerModel(RasterSource rasterSource) {
		super(rasterSource);
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public void setRasterSource(RasterSource rasterSource) {
		// The old source is read before the field is overwritten so the event carries both values;
		// this setter leaves alone the name and style taken from the first source.
		RasterSource previousRasterSource = this.rasterSource;
		this.rasterSource = rasterSource;
		firePropertyChange(PROPERTY_RASTER_SOURCE, previousRasterSource,
				rasterSource);
	}

}
