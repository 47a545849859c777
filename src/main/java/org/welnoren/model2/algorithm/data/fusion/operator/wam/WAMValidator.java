/*
 * Checks that the WAM's weight count equals the variable count given to the constructor. It
 * returns EMPTY on a match, or an error keyed by WEIGHT_SIZE_ERROR.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.wam;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Checks that the WAM has one weight per variable of its aggregate.
 */
public class WAMValidator implements Validator<WAM> {

	public static final String WEIGHT_SIZE_ERROR = "WAM_WEIGHT_SIZE_ERROR";

	private final int variableCount;

	public WAMValidator(int variableCount) {
		this.variableCount = variableCount;
	}

	@Override
	public ValidationResult validate(WAM wam) {
		int weightCount = wam.getWeights().size();
		// The weight values themselves are not checked. With 2 variables and an empty list, the
		// message reads "The WAM must have 2 weights, not 0".
		return weightCount == variableCount ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						"The %s must have %s weights, not %s", wam.getName(), variableCount,
						weightCount), WEIGHT_SIZE_ERROR);
	}
}
