/*
 * Raster layer over an interpolation source, built with the base's default first-band style, which
 * offers the source under its interpolation type.
 */
package org.welnoren.model2.layer.raster.interpolation;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.raster.AbstractRasterLayerModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.source.raster.interpolation.InterpolationSource;

public final class InterpolationLayerModel
		extends
		AbstractRasterLayerModel implements
		InterpolationLayer {

	public InterpolationLayerModel(InterpolationSource interpolationSource) {
		super(interpolationSource);
	}

	@Override
	public void accept(Visitor visitor) {
		// A layer visitor receives this through visit(InterpolationLayer); an adapter that doesn't
		// override that method falls back to visit(RasterLayer).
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

	@Override
	public InterpolationSource getInterpolationSource() {
		return (InterpolationSource) super.getRasterSource();
	}

}
