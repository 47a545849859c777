/*
 * Implements the Fis operator as a bean with a fixed name and a source that starts as a new
 * RuleBaseSourceModel. That source is observed under PROPERTY_SOURCE from construction on.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.OperatorVisitor;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSource;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base.RuleBaseSourceModel;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

public class FisModel extends BeanModel implements Fis {

	private FisSource source;
	private final String name;

	public FisModel() {
		super();
		name = FisConstants.FIS_NAME;
		source = new RuleBaseSourceModel();
		observeBean(source, PROPERTY_SOURCE);
	}

	@Override
	public void accept(Visitor visitor) {
		// An OperatorVisitor is cast so that its visit(Fis) overload runs; other visitors get the
		// generic visit.
		if (visitor instanceof OperatorVisitor)
			((OperatorVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	@Override
	public boolean equals(Object object) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(object, this);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setSource(FisSource fisSource) {
		// Release must use the old field value, so it comes before the assignment. The new source
		// is observed only after listeners have seen the change.
		releaseBean(this.source);
		FisSource oldFisSource = this.source;
		this.source = fisSource;
		firePropertyChange(PROPERTY_SOURCE, oldFisSource, fisSource);
		observeBean(this.source, PROPERTY_SOURCE);
	}

	@Override
	public FisSource getSource() {
		return source;
	}
}
