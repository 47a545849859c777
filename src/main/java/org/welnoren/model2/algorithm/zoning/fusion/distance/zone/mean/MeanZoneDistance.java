/*
 * Marker subtype of ZoneDistance that adds no members of its own.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

public interface MeanZoneDistance extends ZoneDistance {

}
