/*
 * Validates an operator by visiting it with a fresh OperatorValidationProvider built from the
 * variables and cache given at construction, then returning what that visit recorded.
 */
package org.welnoren.model2.algorithm.data.fusion.operator;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

public class OperatorValidator implements Validator<Operator> {

	private final List<Variable> variables;
	private final FisCache fisCache;

	public OperatorValidator(List<Variable> variables, FisCache fisCache) {
		this.variables = variables;
		this.fisCache = fisCache;
	}

	@Override
	public ValidationResult validate(Operator operator) {
		// A new provider per call keeps the results of separate operators apart.
		OperatorValidationProvider operatorValidationProvider = new OperatorValidationProvider(variables, fisCache);
		operator.accept(operatorValidationProvider);
		return operatorValidationProvider.getValidationResult();
	}

}
