package org.welnoren.model2.style.brewer.rule.explicit;

import com.google.common.collect.ImmutableSet;

import java.awt.Color;
import java.util.Set;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.rule.AbstractRuleModel;
import org.welnoren.model2.style.brewer.rule.RuleVisitor;

/**
 * A {@link Rule} that represents its values as an explicit list.
 * 
 */
public class ExplicitRuleModel extends AbstractRuleModel implements
		ExplicitRule {

	/** The values. */
	private final Set<?> values;

	/**
	 * Create a new Explicit Rule.
	 * 
	 * @param color
	 *            the color
	 * @param values
	 *            the values
	 */
	public ExplicitRuleModel(Color color, Set<?> values) {
		super(color);
		// Copied into an immutable set: later changes to the caller's set do not reach the rule,
		// duplicates collapse, and a null set or null element throws NullPointerException.
		this.values = ImmutableSet.copyOf(values);
	}

	/* (non-Javadoc)
	 * @see net.sf.jga.fn.Visitable#accept(net.sf.jga.fn.Visitor)
	 */
	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof RuleVisitor) {
			((RuleVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.explicit.ExplicitRule#getValues()
	 */
	@Override
	public Set<?> getValues() {
		// The returned set is immutable; callers cannot modify it.
		return values;
	}
}
