package org.welnoren.model2.algorithm.zoning.voronoi;

import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * The Voronoi cell of one point feature, clipped to the border.
 */
public class DefaultVoronoiZone implements VoronoiZone {

	private final Polygon geometry;

	private final Feature feature;

	public DefaultVoronoiZone(Polygon geometry, Feature feature) {
		this.geometry = geometry;
		this.feature = feature;
	}

	@Override
	public Polygon getGeometry() {
		return geometry;
	}

	@Override
	public Feature getFeature() {
		return feature;
	}
}
