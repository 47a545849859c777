/*
 * Validates a Fis by handing its current source to a FisSource validator. By default that is a
 * FisSourceValidator built from the fusion variables and the cache.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSource;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSourceValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

public class FisValidator implements Validator<Fis> {

	private final Validator<FisSource> fisSourceValidator;

	/**
	 * The variables and the cache are used only to build the source validator.
	 */
	public FisValidator(List<Variable> variables, FisCache fisCache) {
		this(new FisSourceValidator(variables, fisCache));
	}

	public FisValidator(Validator<FisSource> fisSourceValidator) {
		this.fisSourceValidator = fisSourceValidator;
	}

	@Override
	public ValidationResult validate(Fis fis) {
		return validateFisSource(fis.getSource());
	}

	/**
	 * Only the source is checked; nothing else on the Fis is examined.
	 */
	private ValidationResult validateFisSource(FisSource fisSource) {
		return fisSourceValidator.validate(fisSource);
	}

}
