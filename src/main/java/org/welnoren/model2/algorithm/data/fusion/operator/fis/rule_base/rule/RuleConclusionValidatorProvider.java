/*
 * Visitor that picks the value validator for a conclusion. A crisp conclusion gets a
 * CrispRuleConclusionValidator and a fuzzy one gets a FuzzyRuleConclusionValidator, both bound to
 * the stored rule number. Callers then read the choice through the getter.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.ConclusionVisitor;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusion;

public class RuleConclusionValidatorProvider implements ConclusionVisitor {

	private final int ruleNumber;

	/**
	 * Stays null until a visit method runs, and each later visit replaces it.
	 */
	private Validator<Double> ruleConclusionValidator;

	@Override
	public void visit(CrispConclusion crispConclusion) {
		ruleConclusionValidator = new CrispRuleConclusionValidator(crispConclusion,
				ruleNumber);
	}

	@Override
	public void visit(FuzzyConclusion fuzzyConclusion) {
		ruleConclusionValidator = new FuzzyRuleConclusionValidator(fuzzyConclusion,
				ruleNumber);
	}

	@Override
	public void visit(Visitable visitable) {
		// Only the crisp and fuzzy kinds are handled, so a plain Visitable is refused with an
		// exception.
		throw new UnsupportedOperationException();
	}

	public RuleConclusionValidatorProvider(int ruleNumber) {
		super();
		this.ruleNumber = ruleNumber;
	}

	public Validator<Double> getRuleConclusionValidator() {
		return ruleConclusionValidator;
	}
}
