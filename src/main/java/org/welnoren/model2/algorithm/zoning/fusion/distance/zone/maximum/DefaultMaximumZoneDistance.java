package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceVisitor;

/**
 * The largest distance between a point of one zone and a point of the other (complete linkage).
 */
@Component("maximumZoneDistance")
public class DefaultMaximumZoneDistance implements MaximumZoneDistance
{

    @Override
    public void accept(Visitor visitor)
    {
        if (visitor instanceof ZoneDistanceVisitor) {
            ((ZoneDistanceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public String getName()
    {
        return WelnorenLocale.getWelnorenString("Maximum.text");
    }
}
