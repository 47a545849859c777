/*
 * Rejects engineering and undefined coordinate systems for shapefile borders and accepts every
 * other kind that reaches the generic visit; the result is carried in a field set by whichever
 * visit overload accept selects.
 */
package org.welnoren.model2.contour.validation.file.shapefile;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.welnoren.model2.coordinate_system.none.NoneCoordinateSystem;
import org.welnoren.model2.coordinate_system.visitor.CoordinateSystemAdapter;
import org.util.jgoodies.validation.ValidationResultUtils;

public class ShapefileCoordinateSystemValidator extends CoordinateSystemAdapter implements Validator<CoordinateSystem> {

	private ValidationResult validationResult = ValidationResult.EMPTY;

	@Override
	public ValidationResult validate(CoordinateSystem coordinateSystem) {
		coordinateSystem.accept(this);
		return validationResult;
	}

	@Override
	public void visit(CoordinateSystem coordinateSystem) {
		// Resetting here clears any error left by an earlier call on this instance when an
		// acceptable system arrives.
		validationResult = ValidationResult.EMPTY;
	}

	@Override
	public void visit(EngineeringCoordinateSystem engineeringCoordinateSystem) {
		validationResult = ValidationResultUtils.validationResultError("Engineering coordinate system not allowed");
	}

	@Override
	public void visit(NoneCoordinateSystem noneCoordinateSystem) {
		validationResult = ValidationResultUtils.validationResultError("No defined coordinate system");
	}

}
