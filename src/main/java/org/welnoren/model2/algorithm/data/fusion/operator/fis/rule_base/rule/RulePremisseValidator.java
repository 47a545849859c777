/*
 * Checks that a premise value of a numbered rule lies between 0 and the premise's granularity,
 * both ends included. It returns ValidationResult.EMPTY or an error tagged
 * RULE_PREMISSE_VALUE_ERROR that names the premise, the rule and the expected range.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import static org.util.jgoodies.validation.ValidationResultUtils.validationResultError;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;
import org.util.jgoodies.validation.binary.BinaryValidator;

public class RulePremisseValidator implements
		BinaryValidator<Premisse, Integer> {

	private final int ruleNumber;

	public static final String RULE_PREMISSE_VALUE_ERROR = "RULE_PREMISSE_VALUE_ERROR";

	@Override
	public ValidationResult validate(Premisse premisse, 
			Integer premisseValue) {
		// Unlike fuzzy conclusions, 0 is accepted here; a granularity of 3 allows 0 through 3.
		Range<Integer> expectedRange = Range.closed(0,premisse.getGranularity());
		return expectedRange.contains(premisseValue) ?
				ValidationResult.EMPTY
				: validationResultError(String.format(
						"Premisse '%s' of rule %s must be in range %s",
						premisse.getName(), ruleNumber, 
						expectedRange), RULE_PREMISSE_VALUE_ERROR);
	}

	public RulePremisseValidator(int ruleNumber) {
		this.ruleNumber = ruleNumber;
	}


}
