/*
 * Validates an interpolation method by double dispatch. The visit overload for inverse distance or
 * kriging stores the result of that type's validator, and getValidationResult returns it.
 */
package org.welnoren.model2.process.interpolation.method;

import com.jgoodies.validation.ValidationResult;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistance;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistanceValidator;
import org.welnoren.model2.process.interpolation.method.kriging.Kriging;
import org.welnoren.model2.process.interpolation.method.kriging.KrigingValidator;

public class MethodValidatorVisitor implements MethodVisitor {

	private final int maxNMax;
	/**
	 * This is null until a visit runs, and each visit replaces it, so one instance holds only the
	 * latest result.
	 */
	private ValidationResult validationResult;

	public MethodValidatorVisitor(int maxNMax) {
		this.maxNMax = maxNMax;
	}

	@Override
	public void visit(InverseDistance inverseDistance) {
		validationResult = InverseDistanceValidator.getInverseDistanceValidator().validate(inverseDistance);
	}

	@Override
	public void visit(Kriging kriging) {
		// maxNMax is used only here; the inverse distance check takes no limit.
		validationResult = KrigingValidator.getKrigingValidator(maxNMax).validate(kriging);
	}

	@Override
	public void visit(Visitable visitable) {
		// A visitable with no typed overload throws instead of leaving the result null.
		throw new UnsupportedOperationException();
	}

	public ValidationResult getValidationResult() {
		return validationResult;
	}

}
