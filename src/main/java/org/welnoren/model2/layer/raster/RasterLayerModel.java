/*
 * Plain raster layer for any raster source, with visitor dispatch and reflective equality; the
 * abstract base takes the layer name and default style from the source.
 */
package org.welnoren.model2.layer.raster;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.source.raster.RasterSource;

public class RasterLayerModel extends AbstractRasterLayerModel {

	/**
	 * The default style takes the source's first band, or null if the source has no bands.
	 */
	public RasterLayerModel(RasterSource rasterSource) {
		super(rasterSource);
	}

	public RasterLayerModel(RasterSource rasterSource,
			Displayable displayable, Stylable stylable) {
		super(rasterSource, displayable, stylable);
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
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

}
