/*
 * Contract for one Voronoi cell: its polygon geometry and its associated feature.
 */
package org.welnoren.model2.algorithm.zoning.voronoi;

import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.geometry.polygon.Polygon;

public interface VoronoiZone {

	Polygon getGeometry();

	Feature getFeature();
}
