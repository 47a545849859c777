/*
 * Observable holder of a single contour. setContour fires a "contour" property change, while the
 * constructor taking a contour sets it without firing one.
 */
package org.welnoren.model2.contour;

import com.jgoodies.binding.beans.Model;

public class ContourableModel extends Model implements Contourable {
	private Contour contour;

	public void setContour(Contour contour) {
		Contour oldValue = this.contour;
		this.contour = contour;
		firePropertyChange(PROPERTY_CONTOUR, oldValue, contour);
	}

	public ContourableModel() {
	}

	public ContourableModel(Contour contour) {
		this.contour = contour;
	}

	public Contour getContour() {
		return this.contour;
	}
}
