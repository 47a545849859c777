/*
 * Holds two zones in constructor order; with no equals override, two neighbours built from the
 * same zones stay unequal objects.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

/**
 * Two zones that share an edge.
 */
public class DefaultZoneNeighbor implements ZoneNeighbor {

	private final Zone zone1;

	private final Zone zone2;

	public DefaultZoneNeighbor(Zone zone1, Zone zone2) {
		this.zone1 = zone1;
		this.zone2 = zone2;
	}

	@Override
	public Zone getZone1() {
		return zone1;
	}

	@Override
	public Zone getZone2() {
		return zone2;
	}
}
