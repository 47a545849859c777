/*
 * Holds the shared default graphic, a GraphicModel built with its no-argument constructor's mark
 * and size.
 */
package org.welnoren.model2.style.brewer.feature;

import org.welnoren.model2.style.brewer.feature.graphic.Graphic;
import org.welnoren.model2.style.brewer.feature.graphic.GraphicModel;

public class FeatureBrewerStyleConstants {

	public static final Graphic DEFAULT_GRAPHIC = new GraphicModel();
}
