/*
 * A concrete crisp conclusion whose naming and state come from AbstractConclusionModel; it adds
 * only visitor dispatch.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.crisp;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.AbstractConclusionModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.ConclusionVisitor;

public class CrispConclusionModel extends AbstractConclusionModel implements
		CrispConclusion {

	public CrispConclusionModel(String name) {
		super(name);
	}

	@Override
	public void accept(Visitor visitor) {
		// A ConclusionVisitor gets its typed visit overload, and any other Visitor falls back to
		// its generic visit, so plain jga visitors still work.
		if (visitor instanceof ConclusionVisitor) {
			((ConclusionVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/**
	 * Unlike FuzzyConclusionModel's no-argument constructor, this one does not delegate to the
	 * named constructor.
	 */
	public CrispConclusionModel() {
	}

}
