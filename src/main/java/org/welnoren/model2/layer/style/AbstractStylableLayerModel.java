package org.welnoren.model2.layer.style;

import org.welnoren.model2.layer.AbstractLayerModel;
import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.style.Style;
import org.util.object.Nameable;

public abstract class AbstractStylableLayerModel extends AbstractLayerModel
		implements Stylable {

	protected final Stylable stylable;

	/**
	 * Creates a new stylable layer model.
	 * 
	 * @param nameable
	 *            nameable model
	 * @param displayable
	 *            displayable model
	 * @param stylable
	 *            stylable model
	 */
	protected AbstractStylableLayerModel(Nameable nameable,
			Displayable displayable, Stylable stylable) {
		super(nameable, displayable);
		this.stylable = stylable;
		// The stylable model is observed so that style changes made through it are relayed by this
		// layer.
		observeBean(this.stylable);
	}

	@Override
	public Style getStyle() {
		return stylable.getStyle();
	}

	@Override
	public void setStyle(Style style) {
		// The change event comes from the stylable model, and a StylableModel fires
		// PROPERTY_STYLE.
		stylable.setStyle(style);
	}
}
