/*
 * Accepts every minimum aggregation: the type declares no settings to check, so the result is
 * always empty.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class MinimumAggregationValidator implements Validator<MinimumAggregation> {

	@Override
	public ValidationResult validate(MinimumAggregation minimumAggregation) {
		return ValidationResult.EMPTY;
	}
}
