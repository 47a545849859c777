/*
 * Validates an Interpolation by checking its grid against a closed range and its method through a
 * MethodValidatorVisitor, then joining both results. The grid range and maxNMax both come in
 * through the constructor. maxNMax is passed on to the visitor, which uses it only for kriging.
 */
package org.welnoren.model2.process.interpolation;

import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.interpolation.method.Method;
import org.welnoren.model2.process.interpolation.method.MethodValidatorVisitor;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

/**
 * Validates a {@link Interpolation}.
 * 
 */
public class InterpolationValidator implements Validator<Interpolation> {

	private final Range<Double> gridRange;
	private final int maxNMax;

	@Override
	public ValidationResult validate(Interpolation interpolation) {
		// Both checks always run, so one result can report grid problems and method problems
		// together.
		return ValidationResultUtils.concatValidationResults(validateGrid(interpolation.getGrid()),
				validateMethod(interpolation.getMethod()));
	}

	private ValidationResult validateGrid(double grid) {
		// A grid outside the range is reported at ERROR severity, labelled with the localized
		// Grid.text string.
		return RangeContainValidatorUtils.rangeValidator(gridRange, WelnorenLocale.getWelnorenString("Grid.text"),
				Severity.ERROR).validate(grid);
	}

	private ValidationResult validateMethod(Method method) {
		// A fresh visitor is made on each call, because a visitor keeps its result in a field that
		// each visit overwrites.
		MethodValidatorVisitor methodValidatorVisitor = new MethodValidatorVisitor(maxNMax);
		// The method must not be null. If accept never calls a visit overload, getValidationResult
		// returns null.
		method.accept(methodValidatorVisitor);
		return methodValidatorVisitor.getValidationResult();
	}

	public InterpolationValidator(final Range<Double> gridRange, final int maxNMax) {
		this.gridRange = gridRange;
		this.maxNMax = maxNMax;
	}

}
