/*
 * Visitor that validates one variable according to its concrete kind. An Aggregate goes to an
 * AggregateValidator built with the feature source and FIS cache, and an Input goes to an
 * InputValidator built with the feature source alone. The outcome is kept in a field, so callers
 * first dispatch through accept and then read getValidationResult. An instance is meant to serve a
 * single variable.
 */
package org.welnoren.model2.algorithm.data.fusion.variable;

import com.jgoodies.validation.ValidationResult;

import net.sf.jga.fn.Visitable;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.algorithm.data.fusion.aggregate.AggregateValidator;
import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.input.InputValidator;
import org.welnoren.model2.feature.source.FeatureSource;

public class VariableValidationProvider implements VariableVisitor {

	private final FeatureSource featureSource;
	private final FisCache fisCache;
	/**
	 * Null until a visit method has run; each visit overwrites it.
	 */
	private ValidationResult validationResult;

	@Override
	public void visit(Aggregate aggregate) {
		AggregateValidator aggregateValidator = new AggregateValidator(
				featureSource, fisCache);
		validationResult = aggregateValidator.validate(aggregate);
	}

	@Override
	public void visit(Input input) {
		InputValidator inputValidator = new InputValidator(featureSource);
		validationResult = inputValidator.validate(input);
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	public VariableValidationProvider(FeatureSource featureSource,
			FisCache fisCache) {
		this.featureSource = featureSource;
		this.fisCache = fisCache;
	}

	public ValidationResult getValidationResult() {
		return validationResult;
	}

}
