/*
 * Maps a visited source to a new layer model of the matching kind: CSV layer for a DataSource,
 * filter or shapefile layer for those sources, plain feature layer for a FeatureSource. Each visit
 * replaces the previous result.
 */
package org.welnoren.model2.layer.feature;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.feature.source.filter.FilterSource;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.layer.feature.csv.CsvLayerModel;
import org.welnoren.model2.layer.feature.filter.FilterLayerModel;
import org.welnoren.model2.layer.feature.shapefile.ShapefileLayerModel;
import org.welnoren.model2.source.visitor.SourceAdapter;

public class FeatureLayerBuilderVisitor extends SourceAdapter {

	private FeatureLayer featureLayer;

	@Override
	public void visit(DataSource dataSource) {
		featureLayer = new CsvLayerModel(dataSource);
	}

	@Override
	public void visit(FeatureSource featureSource) {
		featureLayer = new FeatureLayerModel(featureSource);
	}

	@Override
	public void visit(FilterSource filterSource) {
		featureLayer = new FilterLayerModel(filterSource);
	}

	@Override
	public void visit(ShapefileSource shapefileSource) {
		featureLayer = new ShapefileLayerModel(shapefileSource);
	}

	/**
	 * Null until one of these visit methods has run; afterwards it holds the layer from the most
	 * recent one.
	 */
	public FeatureLayer getFeatureLayer() {
		return featureLayer;
	}

}
