/*
 * Checks a premise's name against a given variable using an ExpectedNamedValidator, which is
 * created anew on each call.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse;

import com.jgoodies.validation.ValidationResult;

import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.object.ExpectedNamedValidator;

public class PremisseNamedValidator implements
		BinaryValidator<Premisse, Variable> {

	@Override
	public ValidationResult validate(Premisse premisse, Variable variable) {
		ExpectedNamedValidator namedValidator = new ExpectedNamedValidator();
		return namedValidator.validate(premisse, variable);
	}

}
