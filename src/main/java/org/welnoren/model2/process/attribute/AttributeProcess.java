/*
 * Feature process that also carries an attribute and reports a binding class.
 */
package org.welnoren.model2.process.attribute;

import org.welnoren.model2.algorithm.attribute.Attributable;
import org.welnoren.model2.process.feature.FeatureProcess;

public interface AttributeProcess extends FeatureProcess, Attributable {

	public Class<?> getBinding();

}
