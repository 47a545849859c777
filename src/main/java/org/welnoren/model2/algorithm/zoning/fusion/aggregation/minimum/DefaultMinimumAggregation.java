/*
 * Stateless aggregation registered as the Spring bean "minimumAggregation". accept calls the
 * AggregationVisitor overload when it can, and getName returns the localized text for the
 * "Minimum.text" key.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.aggregation.AggregationVisitor;

/**
 * Each fusion step merges the neighbouring zones at the minimum zone distance.
 */
@Component("minimumAggregation")
public class DefaultMinimumAggregation implements MinimumAggregation {

	@Override
	public void accept(Visitor visitor) {
		// Other visitors get the generic visit call.
		if (visitor instanceof AggregationVisitor) {
			((AggregationVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public String getName() {
		return WelnorenLocale.getWelnorenString("Minimum.text");
	}
}
