/*
 * Visitor that picks a validator by the conclusion's concrete type and keeps its result for
 * getValidationResult. The crisp and fuzzy overloads each create their own validator. Any other
 * Visitable throws UnsupportedOperationException.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion;

import com.jgoodies.validation.ValidationResult;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusionValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusionValidator;

public class ConclusionValidationProvider implements ConclusionVisitor {

	/**
	 * Null until a crisp or fuzzy visit runs. Each later visit overwrites it.
	 */
	private ValidationResult validationResult;

	@Override
	public void visit(CrispConclusion crispConclusion) {
		CrispConclusionValidator crispConclusionValidator = new CrispConclusionValidator();
		validationResult = crispConclusionValidator.validate(crispConclusion);
	}

	@Override
	public void visit(FuzzyConclusion fuzzyConclusion) {
		FuzzyConclusionValidator fuzzyConclusionValidator = new FuzzyConclusionValidator();
		validationResult = fuzzyConclusionValidator.validate(fuzzyConclusion);
	}

	@Override
	public void visit(Visitable visitable) {
		// Only the two typed overloads are supported. Reaching this generic entry means the
		// visitable is not a known conclusion type.
		throw new UnsupportedOperationException();
	}

	public ValidationResult getValidationResult() {
		return validationResult;
	}
}
