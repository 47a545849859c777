/*
 * Validates a premise against its expected variable by both name and granularity, and combines the
 * two outcomes. The no-argument constructor wires the default premise name validator and a new
 * GranularValidator.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;


import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidator;

public class PremisseValidator implements BinaryValidator<Premisse, Variable> {

	private final BinaryValidator<Premisse, Variable> namedValidator;
	private final Validator<Granular> granularValidator;

	public PremisseValidator() {
		this(new PremisseNamedValidator(), new GranularValidator());
	}

	public PremisseValidator(BinaryValidator<Premisse, Variable> namedValidator,
			Validator<Granular> granularValidator) {
		this.namedValidator = namedValidator;
		this.granularValidator = granularValidator;
	}

	@Override
	public ValidationResult validate(Premisse premisse, Variable variable) {
		// The name check needs the variable, while the granularity check needs only the premise
		// itself.
		return ValidationResultUtils.accumulateAll(
				() -> namedValidator.validate(
						premisse, variable), 
				() -> granularValidator.validate(premisse));
	}

}
