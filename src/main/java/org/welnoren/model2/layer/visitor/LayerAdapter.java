/*
 * Layer visitor in which each specific visit casts its argument up one level and calls the more
 * general overload, ending at visit(Visitable), which throws UnsupportedOperationException. A
 * subclass overrides only the levels it handles, and the other layer types reach those levels
 * through this chain; for example, an interpolation layer goes to raster, then to layer, then to
 * the throwing case.
 */
package org.welnoren.model2.layer.visitor;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.feature.FeatureLayer;
import org.welnoren.model2.layer.feature.csv.CsvLayer;
import org.welnoren.model2.layer.feature.filter.FilterLayer;
import org.welnoren.model2.layer.feature.mutable.MutableFeatureLayer;
import org.welnoren.model2.layer.feature.shapefile.ShapefileLayer;
import org.welnoren.model2.layer.raster.RasterLayer;
import org.welnoren.model2.layer.raster.file.RasterFileLayer;
import org.welnoren.model2.layer.raster.interpolation.InterpolationLayer;
import org.welnoren.model2.layer.raster.mutable.MutableRasterLayer;

public class LayerAdapter
		implements
		LayerVisitor {

	@Override
	public void visit(CsvLayer feature) {
		visit((FeatureLayer) feature);
	}

	@Override
	public void visit(FeatureLayer feature) {
		visit((Layer) feature);
	}

	@Override
	public void visit(FilterLayer feature) {
		visit((FeatureLayer) feature);
	}

	@Override
	public void visit(InterpolationLayer interpolation) {
		visit((RasterLayer) interpolation);
	}

	@Override
	public void visit(Layer layer) {
		// The cast makes the call resolve to the Visitable overload instead of calling this method
		// again.
		visit((Visitable) layer);
	}

	@Override
	public void visit(MutableFeatureLayer mutableFeature) {
		visit((FeatureLayer) mutableFeature);
	}

	@Override
	public void visit(MutableRasterLayer mutableRaster) {
		visit((RasterLayer) mutableRaster);
	}

	@Override
	public void visit(RasterFileLayer rasterFile) {
		visit((RasterLayer) rasterFile);
	}

	@Override
	public void visit(RasterLayer raster) {
		visit((Layer) raster);
	}

	@Override
	public void visit(ShapefileLayer shapefileLayer) {
		visit((FeatureLayer) shapefileLayer);
	}

	@Override
	public void visit(Visitable object) {
		// Reached by any layer whose chain meets no override.
		throw new UnsupportedOperationException();
	}

}
