/*
 * Fuzzy conclusion that keeps its name through AbstractConclusionModel and forwards every
 * granularity call to an owned GranularModel. The inner model holds the only granularity value,
 * and this bean observes its granularity property.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.AbstractConclusionModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.ConclusionVisitor;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularVisitor;

public class FuzzyConclusionModel extends AbstractConclusionModel implements
		FuzzyConclusion {

	/**
	 * Owned delegate that holds the granularity. It starts at DEFAULT_GRANULARITY (2), so a new
	 * conclusion has the predicates blank, Low and High.
	 */
	private final Granular granular = new GranularModel();

	public FuzzyConclusionModel() {
		this("");
	}

	public FuzzyConclusionModel(String name) {
		super(name);
		// Observes the delegate's granularity property, because setGranularity below changes only
		// the delegate and fires no event from this bean itself.
		observeBean(granular, PROPERTY_GRANULARITY);
	}

	@Override
	public void accept(Visitor visitor) {
		// Order matters: a visitor that implements both ConclusionVisitor and GranularVisitor is
		// treated as a ConclusionVisitor and never reaches the granular overload.
		if (visitor instanceof ConclusionVisitor) {
			((ConclusionVisitor) visitor).visit(this);
		} else if (visitor instanceof GranularVisitor) {
			((GranularVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public int getGranularity() {
		return granular.getGranularity();
	}

	@Override
	public String getPredicate(int index) {
		return granular.getPredicate(index);
	}

	@Override
	public List<String> getPredicates() {
		return granular.getPredicates();
	}

	@Override
	public void setGranularity(int granularity) {
		granular.setGranularity(granularity);
	}

}
