package org.welnoren.model2.style.brewer.rule.range;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.welnoren.model2.style.brewer.rule.Rule;

/**
 * The Class RangeRuleUtils.
 * 
 */
public class RangeRuleUtils {

    /**
     * Gets the lowers.
     * 
     * @param rules
     *            the rules
     * @return the lowers
     */
    public static Iterable<Comparable<?>> getLowers(Iterable<Rule> rules) {
        // A lazy view; every element must be a RangeRule with a lower bound, or iteration throws
        // ClassCastException or IllegalStateException.
        return Iterables.transform(rules, toLower());
    }

    /**
     * Gets the uppers.
     * 
     * @param rules
     *            the rules
     * @return the uppers
     */
    public static Iterable<Comparable<?>> getUppers(Iterable<Rule> rules) {
        return Iterables.transform(rules, toUpper());
    }

	/**
	 * To lower.
	 * 
	 * @return the function
	 */
	private static Function<Rule, Comparable<?>> toLower() {
		return new Function<Rule, Comparable<?>>() {
			@Override
			public Comparable<?> apply(Rule rule) {
				return getLower((RangeRule) rule);
			}

			private Comparable<?> getLower(RangeRule rangeRule) {
				return rangeRule.getRange().lowerEndpoint();
			}
		};
	}

	/**
	 * To upper.
	 * 
	 * @return the function
	 */
	private static Function<Rule, Comparable<?>> toUpper() {
		return new Function<Rule, Comparable<?>>() {
			@Override
			public Comparable<?> apply(Rule rule) {
				return getUpper((RangeRule) rule);
			}

			private Comparable<?> getUpper(RangeRule rangeRule) {
				// An unbounded upper side throws IllegalStateException when this element is
				// reached during iteration.
				return rangeRule.getRange().upperEndpoint();
			}
		};
	}
}
