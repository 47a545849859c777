/*
 * Holds one replaceable style, observed under the style property name, and compares by reflection.
 */
package org.welnoren.model2.layer.style;


import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.style.Style;
import org.util.jgoodies.binding.beans.BeanModel;

public final class StylableModel extends BeanModel implements Stylable {

	private Style style;

	public StylableModel(Style style) {
		super();
		this.style = style;
		observeBean(this.style, PROPERTY_STYLE);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public void setStyle(Style style) {
		// Release runs while the field still holds the outgoing style; the incoming style is
		// observed only after the change event fires.
		releaseBean(this.style);
		Style previousStyle = this.style;
		this.style = style;
		firePropertyChange(PROPERTY_STYLE, previousStyle, style);
		observeBean(this.style, PROPERTY_STYLE);
	}

	@Override
	public Style getStyle() {
		return style;
	}

}
