/*
 * Feature brewer style that owns a deep copy of whatever graphic it is given and registers that
 * copy under the graphic property name. It routes visitors to the StyleVisitor overload when the
 * visitor supports it.
 */
package org.welnoren.model2.style.brewer.feature;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.StyleVisitor;
import org.welnoren.model2.style.brewer.AbstractBrewerStyleModel;
import org.welnoren.model2.style.brewer.feature.graphic.Graphic;
import org.util.cloning.ClonerUtils;

public class FeatureBrewerStyleModel extends AbstractBrewerStyleModel
		implements FeatureBrewerStyle {

	private Graphic graphic;

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof StyleVisitor) {
			((StyleVisitor) visitor).visit(this);
		} else
			visitor.visit(this);
	}

	@Override
	public void setGraphic(Graphic graphic) {
		releaseBean(this.graphic);
		// The old graphic is read as an argument before the assignment inside the call replaces
		// it. The event therefore carries the old value and the cloned new one, and the caller's
		// instance is never stored.
		firePropertyChange(FeatureBrewerStyle.PROPERTY_GRAPHIC, this.graphic,
				this.graphic = ClonerUtils.deepClone(graphic));
		observeBean(this.graphic, FeatureBrewerStyle.PROPERTY_GRAPHIC);
	}

	@Override
	public Graphic getGraphic() {
		return graphic;
	}
}
