/*
 * Wraps a feature source and overrides getDataAttributes to return the attributes that
 * AttributeNameUtils picks from the wrapped source's list by the given names.
 */
package org.welnoren.model2.feature.source.attribute.name;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.name.AttributeName;
import org.welnoren.model2.attribute.name.AttributeNameUtils;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.cloning.ClonerUtils;

public class FeatureSourceAttributeName extends
		AbstractFeatureSourceDecorator implements FeatureSource {

	private final List<AttributeName> attributeNames;

	public FeatureSourceAttributeName(FeatureSource featureSource,
			Iterable<AttributeName> attributeNames) {
		super(featureSource);
		// Copied once into an immutable list, so later changes to the caller's iterable have no
		// effect here; a null name makes the copy throw.
		this.attributeNames = ImmutableList.copyOf(attributeNames);
	}

	@Override
	public FeatureSource clone() {
		// Returns a deep clone made by ClonerUtils rather than a shallow copy.
		return ClonerUtils.deepClone(this);
	}

	@Override
	public List<Attribute> getDataAttributes() {
		// Recomputed on each call from the wrapped source, so it follows changes there; the result
		// is an immutable copy.
		return ImmutableList.copyOf(AttributeNameUtils.getAttributes(
				super.getDataAttributes(), attributeNames));
	}
}
