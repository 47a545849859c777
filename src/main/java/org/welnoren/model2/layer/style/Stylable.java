package org.welnoren.model2.layer.style;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.style.Style;

/**
 * A holder for a style that is also an observable bean, so listeners can watch style replacement.
 */
public interface Stylable extends ObservableBean2 {
	/**
	 * Property name fired when the style is replaced.
	 */
	public static final String PROPERTY_STYLE = "style";

	/**
	 * Returns a style object describing the visual representation of this
	 * layer.
	 * 
	 * @return a style object describing the visual representation of this layer
	 */
	public Style getStyle();

	/**
	 * Sets a style object describing the visual representation of this layer.
	 * 
	 * @param style
	 *            a style object describing the visual representation of this
	 *            layer
	 */
	public void setStyle(Style style);
}
