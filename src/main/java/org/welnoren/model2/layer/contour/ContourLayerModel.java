/*
 * Contour layer bean holding a name, kept in a NameableModel delegate, and a Contour that is
 * published through property change events. Visitors are routed to a LayerVisitor overload when
 * possible, equality compares fields by reflection, and visibility calls throw
 * UnsupportedOperationException.
 */
package org.welnoren.model2.layer.contour;


import net.sf.jga.fn.Visitor;

import org.welnoren.model.LayerVisitor;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.cloning.ClonerUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.Nameable;
import org.util.object.NameableModel;

public class ContourLayerModel extends BeanModel implements ContourLayer {

	private final Nameable nameable;

	private Contour contour;

	protected ContourLayerModel() {
		super();
		this.nameable = new NameableModel();
		observeBean(nameable, "name");
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void accept(Visitor visitor) {
		// The cast lets overload resolution pick the visit method for this concrete type; other
		// visitors receive the generic visit.
		if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public ContourLayer clone() {
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(final Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public String getName() {
		return nameable.getName();
	}

	@Override
	public boolean isVisible() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setContour(Contour contour) {
		// The old value is read before assignment so listeners get both the previous and the new
		// contour.
		Contour oldContour = this.contour;
		this.contour = contour;
		firePropertyChange(PROPERTY_CONTOUR, oldContour, contour);
	}

	@Override
	public void setName(String name) {
		nameable.setName(name);
	}

	@Override
	public void setVisible(boolean visible) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Contour getContour() {
		return contour;
	}

}
