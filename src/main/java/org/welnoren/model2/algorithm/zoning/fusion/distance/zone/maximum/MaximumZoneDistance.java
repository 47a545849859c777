/*
 * Adds no members; the subtype alone selects the maximum overload of the visitor.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

public interface MaximumZoneDistance extends ZoneDistance
{

}
