/*
 * Layer visitor that records a layer's source; the feature and raster branches of the adapter
 * chain end here, while a bare layer still throws.
 */
package org.welnoren.model2.layer.visitor;

import org.welnoren.model2.layer.feature.FeatureLayer;
import org.welnoren.model2.layer.raster.RasterLayer;
import org.welnoren.model2.source.Source;

public class SourceProvider extends LayerAdapter {
	private Source source;

	public SourceProvider() {
		super();
	}

	@Override
	public void visit(FeatureLayer featureLayer) {
		source = featureLayer.getFeatureSource();
	}

	@Override
	public void visit(RasterLayer rasterLayer) {
		source = rasterLayer.getRasterSource();
	}

	public Source getSource() {
		// Null before any visit.
		return source;
	}
}
