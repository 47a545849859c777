/*
 * Premise bound to one Variable: its name is read live from the variable, and its granularity is
 * delegated to an owned GranularModel. Granularity changes go only to the delegate, which this
 * bean observes for PROPERTY_GRANULARITY.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse;


import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularVisitor;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

public class PremisseModel extends BeanModel implements Premisse {

	/**
	 * The source of the name; getName reads it on each call, so renaming the variable renames the
	 * premise.
	 */
	private final Variable variable;
	private final Granular granular = new GranularModel();

	public PremisseModel(Variable variable) {
		super();
		this.variable = variable;
		// Observes the delegate, because setGranularity below changes only the delegate and fires
		// nothing from this bean itself.
		observeBean(granular, PROPERTY_GRANULARITY);
	}

	@Override
	public void accept(Visitor visitor) {
		// Only a GranularVisitor gets the typed overload; a premise has no ConclusionVisitor
		// branch.
		if (visitor instanceof GranularVisitor) {
			((GranularVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}
	

	@Override
	public int getGranularity() {
		return granular.getGranularity();
	}

	@Override
	public String getName() {
		// There is no name field of its own, so a null variable fails here with a
		// NullPointerException.
		return variable.getName();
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
