package org.welnoren.model2.style.brewer.rule;

import com.jgoodies.binding.beans.Model;

import java.awt.Color;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * A Rule is used to map the classified values to a set of color
 * representatives. Often a color ramp or a RuleBuilder class is used to auto
 * generate a number of rules which are then refined by the user in the UI.
 * 
 */
public abstract class AbstractRuleModel extends Model implements Rule {

	/** The color. */
	private Color color;

	/**
	 * Gets the color.
	 * 
	 * @return the color
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * Sets the color and fires a property change.
	 * 
	 * @param color
	 *            the new color
	 */
	public void setColor(Color color) {
		Color oldValue = this.color;
		this.color = color;
		// The old value is read before assignment so listeners receive the true before and after
		// colors.
		firePropertyChange("color", oldValue, color);
	}

	/**
	 * Create a Rule.
	 * 
	 * @param color
	 *            the color
	 */
	public AbstractRuleModel(Color color) {
		// Direct field assignment, so no property change fires while the rule is being
		// constructed.
		this.color = color;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}
}
