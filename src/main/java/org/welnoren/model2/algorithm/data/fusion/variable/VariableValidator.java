/*
 * Validates a variable by building a fresh VariableValidationProvider on each call, letting the
 * variable accept it, and returning the result that the chosen visit stored.
 */
package org.welnoren.model2.algorithm.data.fusion.variable;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.feature.source.FeatureSource;

public class VariableValidator implements Validator<Variable> {

	private final FeatureSource featureSource;
	private final FisCache fisCache;

	@Override
	public ValidationResult validate(Variable variable) {
		// A new provider on every call keeps one call's stored result from leaking into the next.
		VariableValidationProvider variableValidationProvider = new VariableValidationProvider(
				featureSource, fisCache);
		variable.accept(variableValidationProvider);
		return variableValidationProvider.getValidationResult();
	}

	public VariableValidator(FeatureSource featureSource, FisCache fisCache) {
		this.featureSource = featureSource;
		this.fisCache = fisCache;
	}

}
