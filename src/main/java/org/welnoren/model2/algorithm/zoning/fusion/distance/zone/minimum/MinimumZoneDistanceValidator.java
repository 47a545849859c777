/*
 * Validates a minimum zone distance by accepting it unconditionally: validate returns
 * ValidationResult.EMPTY, so no message is reported whatever the argument.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class MinimumZoneDistanceValidator implements
		Validator<MinimumZoneDistance> {

	@Override
	public ValidationResult validate(MinimumZoneDistance minimumZoneDistance) {
		return ValidationResult.EMPTY;
	}

}
