/*
 * Validates a fuzzy conclusion on two separate grounds, its name and its granularity, and merges
 * both outcomes into one result. Both checks can be swapped through the constructors; the defaults
 * are the name validator from the Spring context and a new GranularValidator.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;


import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularValidator;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.Named;
import org.util.spring.BeanProvider;

public class FuzzyConclusionValidator implements Validator<FuzzyConclusion> {

	private final Validator<Named> namedValidator;
	private final Validator<Granular> granularValidator;

	public FuzzyConclusionValidator() {
		// This is the same Spring-provided name validator the crisp validator uses, so crisp and
		// fuzzy conclusions follow one naming rule.
		this(BeanProvider.<Validator> getBean("fusionNamedMatchingValidator", Validator.class),
				new GranularValidator());
	}

	public FuzzyConclusionValidator(
			Validator<Named> namedValidator) {
		this(namedValidator, new GranularValidator());
	}

	public FuzzyConclusionValidator(
			Validator<Named> namedValidator,
			Validator<Granular> granularValidator) {
		this.namedValidator = namedValidator;
		this.granularValidator = granularValidator;
	}

	@Override
	public ValidationResult validate(FuzzyConclusion fuzzyConclusion) {
		// Each check is wrapped as a supplier and handed to accumulateAll, which combines their
		// results into the returned ValidationResult.
		return ValidationResultUtils.accumulateAll(
				() -> namedValidator.validate(fuzzyConclusion),
				() -> granularValidator.validate(fuzzyConclusion));
	}

}
