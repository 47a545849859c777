/*
 * Checks that a crisp rule conclusion value lies in the closed interval from 0 to 1. It returns
 * ValidationResult.EMPTY when the value is inside and otherwise an error naming the conclusion and
 * rule, tagged with CRISP_RULE_CONCLUSION_VALUE_ERROR.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import static org.util.jgoodies.validation.ValidationResultUtils.validationResultError;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusion;

public class CrispRuleConclusionValidator implements Validator<Double> {

	private final CrispConclusion crispConclusion;

	private final int ruleNumber;

	/**
	 * Both ends are included, so 0.0 and 1.0 pass while 1.01 fails.
	 */
	private static final Range<Double> CRISP_RULE_CONCLUSION_RANGE = Range
			.closed(0d, 1d);

	public static final String CRISP_RULE_CONCLUSION_VALUE_ERROR = "CRISP_RULE_CONCLUSION_VALUE_ERROR";

	@Override
	public ValidationResult validate(Double conclusionValue) {
		Boolean validConclusion = CRISP_RULE_CONCLUSION_RANGE
				.contains(conclusionValue);

		// The message prints an integer range built on the spot, which shows the same bounds as
		// the constant.
		return validConclusion ? ValidationResult.EMPTY
				: validationResultError(String.format(
						"Conclusion '%s' of rule %s must be in range %s",
						crispConclusion.getName(), ruleNumber,
						Range.closed(0,1)),
						CRISP_RULE_CONCLUSION_VALUE_ERROR);
	}

	public CrispRuleConclusionValidator(CrispConclusion crispConclusion,
			int ruleNumber) {
		this.crispConclusion = crispConclusion;
		this.ruleNumber = ruleNumber;
	}

}
