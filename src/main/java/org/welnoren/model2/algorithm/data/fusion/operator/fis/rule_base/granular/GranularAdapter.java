/*
 * Default GranularVisitor in which the specific visits funnel through visit(Granular) down to
 * visit(Visitable), which throws; subclasses override only the overloads they handle.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;

public class GranularAdapter implements GranularVisitor {

	@Override
	public void visit(FuzzyConclusion fuzzyConclusion) {
		visit((Granular) fuzzyConclusion);
	}

	/**
	 * Single hook for all granular objects: overriding it handles fuzzy conclusions and premisses
	 * at once.
	 */
	public void visit(Granular granular) {
		visit((Visitable) granular);
	}

	@Override
	public void visit(Premisse premisse) {
		visit((Granular) premisse);
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

}
