/*
 * Source visitor that wraps a visited feature or raster source in a new plain layer model, keeping
 * only the most recent one.
 */
package org.welnoren.model2.layer.visitor;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.feature.FeatureLayerModel;
import org.welnoren.model2.layer.raster.RasterLayerModel;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.visitor.SourceAdapter;

public class LayerProvider extends SourceAdapter {

	private Layer layer;

	@Override
	public void visit(FeatureSource featureSource) {
		layer = new FeatureLayerModel(featureSource);
	}

	@Override
	public void visit(RasterSource rasterSource) {
		layer = new RasterLayerModel(rasterSource);
	}

	public Layer getLayer() {
		// Null until a feature or raster source has been visited.
		return layer;
	}

}
