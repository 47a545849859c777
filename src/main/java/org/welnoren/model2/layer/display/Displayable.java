package org.welnoren.model2.layer.display;

import com.jgoodies.common.bean.ObservableBean2;

/**
 * 
 * Modele d'couche visible ou non.
 * 
 */
public interface Displayable extends ObservableBean2 {

	/** Nom de la propriété visible */
	public static final String PROPERTY_VISIBLE = "visible";

	/**
	 * Vrai si couche visible.
	 * 
	 * @return visible
	 */
	public boolean isVisible();

	/**
	 * Affiche ou cache couche.
	 * 
	 * @param visible
	 *            visible
	 */
	public void setVisible(final boolean visible);

}
