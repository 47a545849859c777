/*
 * Checks a fuzzy rule conclusion value against the conclusion's granularity. Zero is rejected
 * first with a localized "empty" error. Any other value must equal one of the integers 1 to
 * granularity, or a range error is returned. Each error carries its own key so callers can tell
 * the two cases apart.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import static org.welnoren.i18n.WelnorenLocale.getWelnorenString;
import static org.util.jgoodies.validation.ValidationResultUtils.validationResultError;
import static org.util.lang.NumberUtils.equalToNumber;

import com.google.common.base.Optional;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Iterables;
import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusion;

public class FuzzyRuleConclusionValidator implements Validator<Double> {

	private final FuzzyConclusion fuzzyConclusion;

	private final int ruleNumber;

	public static final String FUZZY_RULE_CONCLUSION_VALUE_ERROR = "FUZZY_RULE_CONCLUSION_VALUE_ERROR";
	public static final String FUZZY_RULE_CONCLUSION_EMPTY_ERROR = "FUZZY_RULE_CONCLUSION_EMPTY_ERROR";

	@Override
	public ValidationResult validate(Double conclusionValue) {
		// Zero gets its own error key and localized message, so it is tested before the range
		// check, which would also reject it.
		if (conclusionValue.equals(0d))
			return validationResultError(String.format(getWelnorenString("TheConclusionOfRuleIsEmpty.pattern"), 
					fuzzyConclusion.getName(),ruleNumber), FUZZY_RULE_CONCLUSION_EMPTY_ERROR);
		// For a granularity of 3 this is [1..3]; a granularity below 1 makes Range.closed throw
		// IllegalArgumentException because the lower bound would exceed the upper.
		Range<Integer> expectedRange = Range.closed(1,
				fuzzyConclusion.getGranularity());
		ContiguousSet<Integer> conclusionSet = ContiguousSet.create(
				expectedRange, DiscreteDomain.integers());
		// The double is compared with each integer of the set through equalToNumber, so a value
		// such as 2.5 never matches. A value outside the set leaves the Optional absent.
		Optional<Integer> foundValue = Iterables.tryFind(conclusionSet,
				equalToNumber(conclusionValue));

		return foundValue.isPresent() ? ValidationResult.EMPTY
				: validationResultError(String.format(
						"Conclusion '%s' of rule %s must be in range %s",
						fuzzyConclusion.getName(), ruleNumber, expectedRange),
						FUZZY_RULE_CONCLUSION_VALUE_ERROR);
	}

	public FuzzyRuleConclusionValidator(FuzzyConclusion fuzzyConclusion,
			int ruleNumber) {
		this.fuzzyConclusion = fuzzyConclusion;
		this.ruleNumber = ruleNumber;
	}
}
