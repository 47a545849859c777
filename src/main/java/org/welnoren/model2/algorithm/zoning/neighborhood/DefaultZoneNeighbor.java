package org.welnoren.model2.algorithm.zoning.neighborhood;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

/**
 * Two zones and the length of the edge they share.
 */
public class DefaultZoneNeighbor implements ZoneNeighbor {

	private final Zone zone1;

	private final Zone zone2;

	private final double length;

	public DefaultZoneNeighbor(Zone zone1, Zone zone2, double length) {
		this.zone1 = zone1;
		this.zone2 = zone2;
		this.length = length;
	}

	@Override
	public Zone getZone1() {
		return zone1;
	}

	@Override
	public Zone getZone2() {
		return zone2;
	}

	public double getLength() {
		return length;
	}
}
