/*
 * Implements a fusion input as an observable bean. The name lives in a separate NameableModel that
 * this bean observes, while the attribute and Mf are plain fields whose setters fire property
 * changes. Visitors are dispatched by type.
 */
package org.welnoren.model2.algorithm.data.fusion.input;

import net.sf.jga.fn.Visitor;

import org.fispro.fis.mf.Mf;
import org.welnoren.model2.algorithm.data.fusion.variable.VariableVisitor;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.Nameable;
import org.util.object.NameableModel;

public class InputModel extends BeanModel implements Input {
	private final Nameable nameable;
	private Attribute attribute;
	private Mf mf;

	public InputModel() {
		nameable = new NameableModel();
		observeBean(nameable);
	}

	/**
	 * A VariableVisitor is cast so its typed visit overload for inputs runs; any other visitor
	 * falls back to its generic visit.
	 */
	public void accept(Visitor visitor) {
		if (visitor instanceof VariableVisitor)
			((VariableVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	@Override
	public boolean equals(Object object) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(object, this);
	}

	@Override
	public String getName() {
		return nameable.getName();
	}

	public void setAttribute(Attribute attribute) {
		Attribute oldAttribute = this.attribute;
		this.attribute = attribute;
		firePropertyChange(PROPERTY_ATTRIBUTE, oldAttribute, attribute);
	}

	public void setMf(Mf mf) {
		// The old Mf is released before the field is overwritten. The new one is observed under
		// PROPERTY_MF only after the change has been fired.
		releaseBean(this.mf);
		Mf oldMf = this.mf;
		this.mf = mf;
		firePropertyChange(PROPERTY_MF, oldMf, mf);
		observeBean(this.mf, PROPERTY_MF);
	}

	@Override
	public void setName(String name) {
		nameable.setName(name);
	}

	@Override
	public Attribute getAttribute() {
		return attribute;
	}

	@Override
	public Mf getMf() {
		return mf;
	}
}
