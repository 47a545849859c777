/*
 * Holds a full list of zone neighbors and a filtered list, both supplied by the caller and
 * returned by the getters as given.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.map;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.neighborhood.ZoneNeighbor;

public class DefaultNeighborhoodMap implements NeighborhoodMap {

	private final List<ZoneNeighbor> zoneNeighbors;
	private final List<ZoneNeighbor> filteredZoneNeighbors;

	/**
	 * Both lists are stored by reference with no null check or copy, so later changes to the
	 * caller's lists show through the getters.
	 */
	public DefaultNeighborhoodMap(List<ZoneNeighbor> zoneNeighbors,
			List<ZoneNeighbor> filteredZoneNeighbors) {
		super();
		this.zoneNeighbors = zoneNeighbors;
		this.filteredZoneNeighbors = filteredZoneNeighbors;
	}

	@Override
	public List<ZoneNeighbor> getZoneNeighbors() {
		return this.zoneNeighbors;
	}

	@Override
	public List<ZoneNeighbor> getFilteredZoneNeighbors() {
		return this.filteredZoneNeighbors;
	}

}
