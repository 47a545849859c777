package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceVisitor;

/**
 * The mean of the distances between each point of one zone and each point of the other (average
 * linkage).
 */
@Component("meanZoneDistance")
public class DefaultMeanZoneDistance implements MeanZoneDistance {

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof ZoneDistanceVisitor) {
			((ZoneDistanceVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public String getName() {
		return WelnorenLocale.getWelnorenString("Mean.text");
	}
}
