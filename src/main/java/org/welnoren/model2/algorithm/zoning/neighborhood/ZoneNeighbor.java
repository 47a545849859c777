/*
 * Exposes a pair of zones through getZone1 and getZone2.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

public interface ZoneNeighbor {

  Zone getZone1();

  Zone getZone2();

}
