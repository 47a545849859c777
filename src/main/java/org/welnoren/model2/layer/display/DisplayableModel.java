/*
 * Observable visibility flag, visible by default, that reports changes through visible property
 * events.
 */
package org.welnoren.model2.layer.display;

import com.jgoodies.binding.beans.Model;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * 
 * Implementation du modele visible.
 * 
 */
public final class DisplayableModel extends Model implements Displayable {

	private boolean visible;

	/**
	 * Constructeur. Visible par defaut.
	 */
	public DisplayableModel() {
		this(true);
	}

	@Override
	public boolean equals(final Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public void setVisible(final boolean visible) {
		// Captured before the write so the event carries the previous value.
		boolean old = this.visible;
		this.visible = visible;
		firePropertyChange(PROPERTY_VISIBLE, old, visible);
	}

	/**
	 * Constructeur parametrable.
	 */
	public DisplayableModel(final boolean visible) {
		// No event is fired here since no listener can be registered yet.
		this.visible = visible;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

}
