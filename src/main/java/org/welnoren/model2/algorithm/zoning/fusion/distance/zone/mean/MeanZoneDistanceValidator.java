/*
 * Validates a mean zone distance by accepting it unconditionally: validate returns
 * ValidationResult.EMPTY, so no message is reported whatever the argument.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class MeanZoneDistanceValidator implements
		Validator<MeanZoneDistance> {

	@Override
	public ValidationResult validate(MeanZoneDistance meanZoneDistance) {
		return ValidationResult.EMPTY;
	}

}
