package org.welnoren.model2.style.brewer.rule;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.rule.bound.BoundRule;
import org.welnoren.model2.style.brewer.rule.explicit.ExplicitRule;
import org.welnoren.model2.style.brewer.rule.range.RangeRule;

/**
 * The visitor that handles specialized {@link Rule}.
 * 
 */
public interface RuleVisitor extends Visitor {

	/**
	 * Visits a {@link BoundRule}.
	 * 
	 * @param boundRule
	 *            the bound rule
	 */
	void visit(BoundRule boundRule);

	/**
	 * Visits an {@link ExplicitRule}.
	 * 
	 * @param explicitRule
	 *            the explicit rule
	 */
	void visit(ExplicitRule explicitRule);

	/**
	 * Visits a {@link RangeRule}.
	 * 
	 * @param rangeRule
	 *            the range rule
	 */
	void visit(RangeRule rangeRule);
}
