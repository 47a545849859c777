/*
 * Multi-attribute process that keeps its source and attribute list in an internal
 * MultiAttributableModel and forwards the list and source accessors to it. The binding class is
 * held here. A single attribute can be passed instead of a list: that constructor wraps it in a
 * one-element list and chains to the list constructor. As a result, both paths build and observe
 * the wrapped model in the same way.
 */
package org.welnoren.model2.process.attribute.multi2;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.algorithm.attribute.multi.MultiAttributable;
import org.welnoren.model2.algorithm.attribute.multi.MultiAttributableModel;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

@SuppressWarnings("serial")
public final class MultiAttributeProcessModel extends BeanModel implements MultiAttributeProcess {

	// Fields ///////////////////////////////////////////////////

	private final MultiAttributable multiAttributable;
	private final Class<?> binding;

	// Instantiation ////////////////////////////////////////////

	public MultiAttributeProcessModel(FeatureSource source, Attribute attribute,
			Class<?> binding) {
		// ImmutableList.of throws NullPointerException for a null attribute, so a null is rejected
		// before any model is built.
		this(source, ImmutableList.of(attribute), binding);
	}
	
	public MultiAttributeProcessModel(FeatureSource source, Iterable<Attribute> attributes,
			Class<?> binding) {
		super();
		this.multiAttributable = new MultiAttributableModel(source, attributes);
		// Handed to observeBean only once the wrapped model exists.
		observeBean(multiAttributable);
		this.binding = binding;
	}

	// ObservableBean2 general implementation /////////////

	@Override
	public boolean equals(Object obj) {
		// equals and hashCode both defer to WelnorenEqualsBuilder; change them together so that
		// equal objects keep equal hash codes.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

	// BEGIN AttributableModel methods /////////////
	
	@Override
	public List<Attribute> getAttributes() {
		return multiAttributable.getAttributes();
	}

	@Override
	public FeatureSource getSource() {
		return multiAttributable.getSource();
	}

	@Override
	public void setAttributes(List<Attribute> attributes) {
		// Takes a List rather than an Iterable. This class fires nothing itself here; storage is
		// left to the wrapped model.
		multiAttributable.setAttributes(attributes);		
	}
	
	// END AttributableModel methods /////////////

	// Accessors ///////////////////////////////////////////////

	@Override
	public Class<?> getBinding() {
		return binding;
	}

}
