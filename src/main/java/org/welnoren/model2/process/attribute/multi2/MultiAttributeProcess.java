/*
 * Feature process that holds several attributes and also exposes the binding class it was given.
 */
package org.welnoren.model2.process.attribute.multi2;

import org.welnoren.model2.algorithm.attribute.multi.MultiAttributable;
import org.welnoren.model2.process.feature.FeatureProcess;

public interface MultiAttributeProcess extends FeatureProcess,
		MultiAttributable {

	public Class<?> getBinding();

}
