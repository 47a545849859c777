package org.welnoren.model2.style.brewer.rule.explicit;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.Set;

import org.welnoren.model2.style.brewer.rule.Rule;

/**
 * The Class ExplicitRuleUtils.
 * 
 */
public class ExplicitRuleUtils {

	/**
	 * Gets the values.
	 * 
	 * @param rules
	 *            the rules
	 * @return the values
	 */
	public static Iterable<Set<?>> getValues(Iterable<Rule> rules) {
		// A lazy view: the function runs on each iteration, so it reflects the rules as they are
		// then.
		return Iterables.transform(rules, toValues());
	}

	/**
	 * To values.
	 * 
	 * @return the function
	 */
	private static Function<Rule, Set<?>> toValues() {
		return new Function<Rule, Set<?>>() {
			@Override
			public Set<?> apply(Rule rule) {
				// A rule that is not an ExplicitRule throws ClassCastException when its element is
				// reached, not when this view is created.
				return getExplicitValues((ExplicitRule) rule);
			}

			private Set<?> getExplicitValues(ExplicitRule explicitRule) {
				return explicitRule.getValues();
			}
		};
	}
}
