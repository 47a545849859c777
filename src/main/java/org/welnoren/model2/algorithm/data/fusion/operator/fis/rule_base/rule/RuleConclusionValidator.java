/*
 * Validates one conclusion value of a numbered rule. It visits the conclusion to learn whether it
 * is crisp or fuzzy, then hands the value to the validator that the visit selected.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.util.jgoodies.validation.binary.BinaryValidator;

public class RuleConclusionValidator implements
		BinaryValidator<Conclusion, Double> {

	private final int ruleNumber;

	@Override
	public ValidationResult validate(Conclusion conclusion,
			Double conclusionValue) {
		// A new provider is built on every call because it stores the selected validator as
		// mutable state. accept must run before getRuleConclusionValidator, or the getter returns
		// null.
		RuleConclusionValidatorProvider ruleConclusionValidatorProvider = new RuleConclusionValidatorProvider(
				ruleNumber);
		conclusion.accept(ruleConclusionValidatorProvider);
		Validator<Double> ruleConclusionValidator = ruleConclusionValidatorProvider
				.getRuleConclusionValidator();
		return ruleConclusionValidator.validate(conclusionValue);
	}

	public RuleConclusionValidator(int ruleNumber) {
		this.ruleNumber = ruleNumber;
	}

}
