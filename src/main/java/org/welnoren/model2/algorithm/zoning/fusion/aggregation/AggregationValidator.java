/*
 * Validates an aggregation by double dispatch: validate calls accept, which is expected to call
 * back a visit method that stores the result returned afterwards.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum.MinimumAggregation;
import org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum.MinimumAggregationValidator;

public class AggregationValidator implements Validator<Aggregation>,
		AggregationVisitor {

	/**
	 * This field carries the result from visit back to validate, so one instance should not run
	 * two validations at once.
	 */
	private ValidationResult validationResult;

	@Override
	public ValidationResult validate(Aggregation aggregation) {
		aggregation.accept(this);
		return validationResult;
	}

	@Override
	public void visit(MinimumAggregation minimumAggregation) {
		MinimumAggregationValidator minimumAggregationValidator = new MinimumAggregationValidator();
		validationResult = minimumAggregationValidator
				.validate(minimumAggregation);
	}

	@Override
	public void visit(Visitable visitable) {
		// Any aggregation without its own visit overload lands here and fails with an exception
		// instead of producing a result.
		throw new UnsupportedOperationException();
	}
}
