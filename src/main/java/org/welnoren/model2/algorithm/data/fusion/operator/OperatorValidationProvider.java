/*
 * Validates one fusion operator by double dispatch. The operator's accept picks the matching visit
 * overload, which builds the right validator from the stored variables (and the cache, for Fis)
 * and stores its result for getValidationResult.
 */
package org.welnoren.model2.algorithm.data.fusion.operator;

import com.jgoodies.validation.ValidationResult;

import java.util.List;

import net.sf.jga.fn.Visitable;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.Fis;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.FisValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.owa.OWA;
import org.welnoren.model2.algorithm.data.fusion.operator.owa.OWAValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAM;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAMValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

public class OperatorValidationProvider implements OperatorVisitor {

	private final List<Variable> variables;
	private final FisCache fisCache;
	/**
	 * Stays EMPTY until a visit runs. Each visit overwrites it, so after several visits only the
	 * last result remains.
	 */
	private ValidationResult validationResult = ValidationResult.EMPTY;

	public OperatorValidationProvider(List<Variable> variables, FisCache fisCache) {
		this.variables = variables;
		this.fisCache = fisCache;
	}

	@Override
	public void visit(Fis fis) {
		FisValidator fisValidator = new FisValidator(variables, fisCache);
		validationResult = fisValidator.validate(fis);
	}

	@Override
	public void visit(OWA owa) {
		// The OWA and WAM validators receive only the variable count, for example 3 when three
		// variables were given.
		OWAValidator owaValidator = new OWAValidator(variables.size());
		validationResult = owaValidator.validate(owa);
	}

	@Override
	public void visit(Visitable visitable) {
		// An operator whose accept reaches this generic overload, instead of one of the three
		// typed ones, fails here.
		throw new UnsupportedOperationException();
	}

	@Override
	public void visit(WAM wam) {
		WAMValidator wamValidator = new WAMValidator(variables.size());
		validationResult = wamValidator.validate(wam);
	}

	public ValidationResult getValidationResult() {
		return validationResult;
	}

}
