/*
 * Compares the OWA's weight count with the variable count fixed at construction. It returns EMPTY
 * when they match and otherwise an error keyed by WEIGHT_SIZE_ERROR.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.owa;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Checks that the OWA has one weight per variable of its aggregate.
 */
public class OWAValidator implements Validator<OWA> {

	public static final String WEIGHT_SIZE_ERROR = "OWA_WEIGHT_SIZE_ERROR";

	private final int variableCount;

	public OWAValidator(int variableCount) {
		this.variableCount = variableCount;
	}

	@Override
	public ValidationResult validate(OWA owa) {
		int weightCount = owa.getWeights().size();
		// Only the count is checked, not the weight values. With 3 variables and weights [0.5,
		// 0.5], the message reads "The OWA must have 3 weights, not 2".
		return weightCount == variableCount ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						"The %s must have %s weights, not %s", owa.getName(), variableCount,
						weightCount), WEIGHT_SIZE_ERROR);
	}
}
