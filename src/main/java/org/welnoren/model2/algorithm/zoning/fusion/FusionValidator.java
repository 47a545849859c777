package org.welnoren.model2.algorithm.zoning.fusion;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

/**
 * Validator for a Fusion as a whole.
 */
public class FusionValidator implements Validator<Fusion> {

	@Override
	public ValidationResult validate(Fusion validationTarget) {
		return null;
	}
}
