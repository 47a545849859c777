/*
 * Brewer style for features that adds a graphic property, plus the name used for its change
 * events.
 */
package org.welnoren.model2.style.brewer.feature;

import org.welnoren.model2.style.brewer.BrewerStyle;
import org.welnoren.model2.style.brewer.feature.graphic.Graphic;

public interface FeatureBrewerStyle extends BrewerStyle {

	public static final String PROPERTY_GRAPHIC = "graphic";

	Graphic getGraphic();

	void setGraphic(Graphic graphic);

}
