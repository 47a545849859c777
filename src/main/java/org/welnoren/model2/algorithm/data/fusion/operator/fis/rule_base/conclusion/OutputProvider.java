/*
 * Visitor that builds the fispro output matching a conclusion's type. Outputs come from
 * BeanProvider by bean name, and each is given the conclusion's name. Other visitables throw
 * UnsupportedOperationException. getOutput is null until a typed visit has run.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion;

import com.google.common.collect.Iterables;

import net.sf.jga.fn.Visitable;

import org.fispro.fis.output.Output;
import org.fispro.fis.output.crisp.CrispOutput;
import org.fispro.fis.output.fuzzy.FuzzyOutput;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp.CrispConclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusion;
import org.util.object.NamedUtils;
import org.util.spring.BeanProvider;

public class OutputProvider implements ConclusionVisitor {

	private Output output;

	@Override
	public void visit(CrispConclusion crispConclusion) {
		CrispOutput crispOutput = BeanProvider.getBean("crispOutput", CrispOutput.class);
		crispOutput.setName(crispConclusion.getName());
		output = crispOutput;
	}

	@Override
	public void visit(FuzzyConclusion fuzzyConclusion) {
		// The conclusion's granularity is passed as an extra argument when the fuzzy output bean
		// is created.
		FuzzyOutput fuzzyOutput = BeanProvider.getBean("fuzzyOutput", FuzzyOutput.class,
				fuzzyConclusion.getGranularity());
		fuzzyOutput.setName(fuzzyConclusion.getName());
		// The first predicate is skipped. For predicates [p0, p1, p2], only p1 and p2 are given as
		// names for the output's Mfs.
		NamedUtils.setNames(fuzzyOutput.getMfs(), Iterables.skip(fuzzyConclusion.getPredicates(), 1));
		output = fuzzyOutput;
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	public Output getOutput() {
		return output;
	}
}
