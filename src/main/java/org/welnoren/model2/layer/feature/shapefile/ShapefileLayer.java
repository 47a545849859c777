/*
 * Feature layer whose source is exposed with its shapefile type, so callers need no cast.
 */
package org.welnoren.model2.layer.feature.shapefile;

import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.layer.feature.FeatureLayer;

/**
 * Shapefile layer model.
 */
public interface ShapefileLayer extends FeatureLayer {
	public ShapefileSource getShapefileSource();
}
