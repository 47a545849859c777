/*
 * Neighborhood map with no neighbors: both getters return empty immutable lists, so callers can
 * iterate without null checks but cannot add to them.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.map;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.neighborhood.ZoneNeighbor;

public class EmptyNeighborhoodMap implements NeighborhoodMap {

	@Override
	public List<ZoneNeighbor> getZoneNeighbors() {
		return zoneNeighbors;
	}

	/**
	 * Field initializers run at construction, so the getter declared above never returns null.
	 */
	private final List<ZoneNeighbor> zoneNeighbors = ImmutableList.of();

	@Override
	public List<ZoneNeighbor> getFilteredZoneNeighbors() {
		return filteredZoneNeighbors;
	}

	private final List<ZoneNeighbor> filteredZoneNeighbors = ImmutableList.of();
}
