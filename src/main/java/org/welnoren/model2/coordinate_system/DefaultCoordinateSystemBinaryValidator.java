package org.welnoren.model2.coordinate_system;

import com.jgoodies.validation.ValidationResult;

import org.springframework.stereotype.Component;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Nothing is reprojected, so two coordinate systems pass only when they are the same system (equal
 * EPSG code, both engineering, equal WKT, or the same object); otherwise an error names both.
 */
@Component("coordinateSystemBinaryValidator")
public class DefaultCoordinateSystemBinaryValidator implements CoordinateSystemBinaryValidator {

	@Override
	public ValidationResult validate(CoordinateSystem coordinateSystem, CoordinateSystem otherCoordinateSystem) {
		return coordinateSystem.equals(otherCoordinateSystem) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						"The coordinate systems '%s' and '%s' differ", coordinateSystem.getName(),
						otherCoordinateSystem.getName()));
	}
}
