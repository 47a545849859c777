/*
 * Marker subtype of ZoneDistance that adds no members of its own.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

public interface MinimumZoneDistance extends ZoneDistance {

}
