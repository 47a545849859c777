/*
 * Holds a raster style's interpolation flag on top of the shared brewer style state and lets
 * visitors dispatch on it. A StyleVisitor gets its typed visit overload and any other visitor gets
 * the generic one, while the setter keeps the previous flag so listeners receive both the old and
 * the new value.
 */
package org.welnoren.model2.style.brewer.raster;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.StyleVisitor;
import org.welnoren.model2.style.brewer.AbstractBrewerStyleModel;

/**
 * The Class RasterBrewerStyleModel.
 * 
 */
public class RasterBrewerStyleModel extends AbstractBrewerStyleModel implements
		RasterBrewerStyle {

	/** The interpolation. */
	private boolean interpolation;

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.AbstractBrewerStyleModel#accept(net.sf.jga.fn.Visitor)
	 */
	@Override
	public void accept(Visitor visitor) {
		// The cast is reached only after the instanceof check, so a plain Visitor never hits a
		// ClassCastException here.
		if (visitor instanceof StyleVisitor) {
			((StyleVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.raster.RasterBrewerStyle#isInterpolation()
	 */
	@Override
	public boolean isInterpolation() {
		return interpolation;
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.raster.RasterBrewerStyle#setInterpolation(boolean)
	 */
	@Override
	public void setInterpolation(boolean interpolation) {
		boolean oldInterpolation = this.interpolation;
		this.interpolation = interpolation;
		// Listeners registered under PROPERTY_INTERPOLATION receive the flag before and after the
		// assignment.
		firePropertyChange(PROPERTY_INTERPOLATION, oldInterpolation, interpolation);
	}
}
