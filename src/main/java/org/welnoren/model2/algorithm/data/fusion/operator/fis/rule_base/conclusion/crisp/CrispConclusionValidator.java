/*
 * Validates a crisp conclusion by its name alone, delegating to a validator for named objects.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.object.Named;
import org.util.spring.BeanProvider;

public class CrispConclusionValidator implements Validator<CrispConclusion> {

	private final Validator<Named> namedValidator;

	public CrispConclusionValidator() {
		// Looks up the shared name validator in the Spring context under the bean name
		// fusionNamedMatchingValidator; the raw Validator type is used unchecked as
		// Validator<Named>.
		this(BeanProvider.<Validator> getBean("fusionNamedMatchingValidator", Validator.class));
	}

	public CrispConclusionValidator(
			Validator<Named> namedValidator) {
		this.namedValidator = namedValidator;
	}

	@Override
	public ValidationResult validate(CrispConclusion crispConclusion) {
		// Crisp conclusions carry no granularity, so the result of the name check is returned
		// unchanged.
		return namedValidator.validate(crispConclusion);
	}

}
