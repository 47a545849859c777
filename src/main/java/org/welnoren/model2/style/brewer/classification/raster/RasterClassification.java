/*
 * Classification that also exposes an interpolation flag, plus the property name used for its
 * change events.
 */
package org.welnoren.model2.style.brewer.classification.raster;

import org.welnoren.model2.style.brewer.classification.Classification;

public interface RasterClassification
		extends
		Classification {

	public static final String PROPERTY_INTERPOLATION = "interpolation";

	boolean isInterpolation();

	void setInterpolation(boolean interpolation);

}
