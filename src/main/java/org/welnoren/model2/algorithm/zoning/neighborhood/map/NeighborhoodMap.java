/*
 * Contract for a result that exposes zone neighbors, both all of them and a filtered list.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.map;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.neighborhood.ZoneNeighbor;

public interface NeighborhoodMap {

	List<ZoneNeighbor> getZoneNeighbors();

	List<ZoneNeighbor> getFilteredZoneNeighbors();
}
