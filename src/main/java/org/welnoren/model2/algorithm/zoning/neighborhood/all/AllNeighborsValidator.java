/*
 * Validation for the all-neighbors neighborhood: with nothing to check, it returns an empty result
 * for any value, null included.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.all;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class AllNeighborsValidator implements Validator<AllNeighbors> {

	@Override
	public ValidationResult validate(AllNeighbors value) {
		return ValidationResult.EMPTY;
	}

}
