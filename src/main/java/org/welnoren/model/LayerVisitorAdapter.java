/*
 * No-op implementation of every LayerVisitor overload. A visitor can extend it and override only
 * the layer types it handles, and every other visit does nothing.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitable;

import org.welnoren.model.layer.DataLayer;
import org.welnoren.model.layer.ShapefileLayer;
import org.welnoren.model.process.filter.FilterLayer;
import org.welnoren.model.process.interpolation.InterpolationLayer;
import org.welnoren.model.process.interpolation.InterpolationResultLayer;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.contour.ContourLayer;

public class LayerVisitorAdapter implements LayerVisitor {

	/**
	 * This is the generic fallback from the jga Visitor. AbstractLayer.accept never reaches it for
	 * this class, since it is always a LayerVisitor.
	 */
	@Override
	public void visit(Visitable object) {
	}

	@Override
	public void visit(AbstractLayer layer) {
	}

	@Override
	public void visit(ContourLayer layer) {
	}

	@Override
	public void visit(DataLayer layer) {
	}

	@Override
	public void visit(FeaturableLayer layer) {
	}

	@Override
	public void visit(FilterLayer layer) {
	}

	/**
	 * Group.accept first triggers visit(AbstractLayer) and then this method, so overriding both
	 * handles a group twice.
	 */
	@Override
	public void visit(Group group) {
	}

	@Override
	public void visit(InterpolationLayer layer) {
	}

	@Override
	public void visit(InterpolationResultLayer layer) {
	}

	@Override
	public void visit(Layer layer) {
	}

	@Override
	public void visit(RasterableLayer layer) {
	}

	@Override
	public void visit(ShapefileLayer layer) {
	}

	@Override
	public void visit(StylableLayer layer) {
	}

}
