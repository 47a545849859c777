/*
 * Raster layer for a file-based raster source; it exposes that source under its file type and
 * dispatches to the raster-file branch of layer visitors.
 */
package org.welnoren.model2.layer.raster.file;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.raster.AbstractRasterLayerModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.source.raster.file.RasterFileSource;

public final class RasterFileLayerModel extends AbstractRasterLayerModel
		implements RasterFileLayer {

	public RasterFileLayerModel(RasterFileSource rasterFileSource) {
		super(rasterFileSource);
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

	@Override
	public RasterFileSource getRasterFileSource() {
		// The constructor stored the RasterFileSource as the raster source, so the cast returns
		// that same object.
		return (RasterFileSource) super.getRasterSource();
	}
}
