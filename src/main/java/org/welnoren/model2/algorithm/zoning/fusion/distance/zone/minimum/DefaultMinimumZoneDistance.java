package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceVisitor;

/**
 * The smallest distance between a point of one zone and a point of the other (single linkage).
 */
@Component("minimumZoneDistance")
public class DefaultMinimumZoneDistance implements MinimumZoneDistance {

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
		return WelnorenLocale.getWelnorenString("Minimum.text");
	}
}
