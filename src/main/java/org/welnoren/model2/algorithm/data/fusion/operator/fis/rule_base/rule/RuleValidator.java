/*
 * Validates one indexed rule against the expected premises and conclusions. The premise values and
 * the conclusion values are checked separately and the two results are merged. Each side first
 * checks that the rule has as many values as there are expected entries. Only then is each value
 * paired by position with its premise or conclusion and passed to the matching per-item validator.
 * Premises also get a check that rejects a rule whose premise values are all 0.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.rule.Rule;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;
import org.util.iterator.Indexed;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidationResultUtils;

public class RuleValidator implements
		Validator<Indexed<Rule>> {

	private final List<Premisse> premisses;

	private final List<Conclusion> conclusions;

	public static final String RULE_PREMISSE_SIZE_ERROR = "RULE_PREMISSE_SIZE_ERROR";
	public static final String RULE_PREMISSES_EMPTY_ERROR = "RULE_PREMISSES_EMPTY_ERROR";
	public static final String RULE_CONCLUSION_SIZE_ERROR = "RULE_CONCLUSION_SIZE_ERROR";

	@Override
	public ValidationResult validate(Indexed<Rule> indexedRule) {

		// The index plus one becomes the rule number shown in messages, so index 0 reports as rule
		// 1.
		ValidationResult validationResultPremisses = validatePremisses(
				indexedRule.index+1, indexedRule.value.getPremisses());
		ValidationResult validationResultConclusions = validateConclusions(
				indexedRule.index+1, indexedRule.value.getConclusions());
		
		return ValidationResultUtils.validateAll(
				validationResultPremisses, validationResultConclusions);
	}

	private ValidationResult validateConclusions(int ruleNumber,
			List<Double> conclusionsValues) {
		// The values are paired by position, so lists of different lengths get a single size error
		// and the values are not checked one by one.
		if (conclusions.size() == conclusionsValues.size()) {
			return BinaryValidationResultUtils.validateAll(conclusions, conclusionsValues,
					new RuleConclusionValidator(ruleNumber));
		} else {
			return ValidationResultUtils.validationResultError(String.format(
					"The rule %s must have %s conclusions", ruleNumber,
					conclusions.size()), RULE_CONCLUSION_SIZE_ERROR);
		}
	}

	private ValidationResult validateNotEmptyPremisses(int ruleNumber,
			List<Integer> premissesValues) {

		// Iterables.all is true for an empty list, so a rule with no premise values is also
		// reported as empty.
		Boolean premissesNotEmpty = !Iterables.all(premissesValues,
				Predicates.equalTo(0));

		return premissesNotEmpty ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						WelnorenLocale.getWelnorenString("TheRuleIsEmpty.pattern"),
						ruleNumber), RULE_PREMISSES_EMPTY_ERROR);
	}

	private ValidationResult validatePremisses(int ruleNumber,
			List<Integer> premissesValues) {
		if (premisses.size() == premissesValues.size()) {
			// The emptiness check and the per-value check both run, so a rule can report both
			// errors at once.
			return ValidationResultUtils.validateAll(
					validateNotEmptyPremisses(ruleNumber, premissesValues),
					validatePremisseValues(ruleNumber, premissesValues));
		} else {
			return ValidationResultUtils.validationResultError(String.format(
					"The rule %s must have %s premisses", ruleNumber,
					premisses.size()), RULE_PREMISSE_SIZE_ERROR);
		}
	}

	private ValidationResult validatePremisseValues(int ruleNumber,
			List<Integer> premissesValues) {
		return BinaryValidationResultUtils.validateAll(premisses, premissesValues,
				new RulePremisseValidator(ruleNumber));
	}

	public RuleValidator(List<Premisse> premisses, List<Conclusion> conclusions) {
		super();
		this.premisses = premisses;
		this.conclusions = conclusions;
	}

}
