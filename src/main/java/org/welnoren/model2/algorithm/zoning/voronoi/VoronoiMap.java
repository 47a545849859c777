/*
 * Contract exposing a list of Voronoi zones and a separate size.
 */
package org.welnoren.model2.algorithm.zoning.voronoi;

import java.util.List;

public interface VoronoiMap {

	int getSize();

	List<VoronoiZone> getVoronoiZones();
}
