/*
 * Visitor with one overload per zone distance kind: maximum, mean and minimum. Any new kind needs
 * an overload here, and the language then makes every implementing visitor, such as the validator,
 * handle it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum.MaximumZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean.MeanZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum.MinimumZoneDistance;

public interface ZoneDistanceVisitor extends Visitor
{

    public void visit(MaximumZoneDistance maximumZoneDistance);

    public void visit(MeanZoneDistance meanZoneDistance);

    public void visit(MinimumZoneDistance minimumZoneDistance);
}
