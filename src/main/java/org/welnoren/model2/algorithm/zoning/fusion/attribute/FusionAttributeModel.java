/*
 * Observable holder of one attribute and its replaceable distance; changes inside the current
 * distance bean are observed under the same property name as replacing the distance itself.
 */
package org.welnoren.model2.algorithm.zoning.fusion.attribute;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.attribute.Attribute;
import org.util.jgoodies.binding.beans.BeanModel;

public class FusionAttributeModel extends BeanModel implements FusionAttribute {

	private final Attribute attribute;
	private AttributeDistance attributeDistance;

	public FusionAttributeModel(Attribute attribute,
			AttributeDistance attributeDistance) {
		super();
		this.attribute = attribute;
		this.attributeDistance = attributeDistance;
		// Observing starts in the constructor so changes inside the initial distance are forwarded
		// without any setter call.
		observeBean(this.attributeDistance, PROPERTY_ATTRIBUTE_DISTANCE);
	}

	@Override
	public void setAttributeDistance(AttributeDistance attributeDistance) {
		// The release must come before the field is overwritten, while the old bean is still
		// referenced.
		releaseBean(this.attributeDistance);
		AttributeDistance oldValue = this.attributeDistance;
		this.attributeDistance = attributeDistance;
		firePropertyChange(PROPERTY_ATTRIBUTE_DISTANCE, oldValue,
				this.attributeDistance);
		observeBean(this.attributeDistance, PROPERTY_ATTRIBUTE_DISTANCE);
	}

	@Override
	public Attribute getAttribute() {
		return attribute;
	}

	@Override
	public AttributeDistance getAttributeDistance() {
		return attributeDistance;
	}
}
