/*
 * Pairs one data attribute with the distance used for it during fusion; the distance is a bound
 * property fired under PROPERTY_ATTRIBUTE_DISTANCE, while the attribute is read-only.
 */
package org.welnoren.model2.algorithm.zoning.fusion.attribute;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.attribute.Attribute;

public interface FusionAttribute extends ObservableBean2 {

	final public static String PROPERTY_ATTRIBUTE_DISTANCE = "attributeDistance";

	Attribute getAttribute();

	AttributeDistance getAttributeDistance();

	void setAttributeDistance(AttributeDistance attributeDistance);
}
