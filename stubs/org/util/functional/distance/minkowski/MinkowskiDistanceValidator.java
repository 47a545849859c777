package org.util.functional.distance.minkowski;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

/** Replacement for the maker's utility library class org.util.functional.distance.minkowski.MinkowskiDistanceValidator: an error when p is below 1, where the distance is no metric. */
public class MinkowskiDistanceValidator implements Validator<MinkowskiDistance> {

	@Override
	public ValidationResult validate(MinkowskiDistance distance) {
		return distance.getP() >= 1 ? ValidationResult.EMPTY
				: new ValidationResult().addError(String.format("The Minkowski exponent p must be at least 1, not %s", distance.getP()));
	}
}
