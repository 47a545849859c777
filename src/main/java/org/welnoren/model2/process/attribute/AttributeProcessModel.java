/*
 * Attribute process that keeps no attribute or source of its own. Both live in an internal
 * AttributableModel built from the constructor arguments, and the attribute and source accessors
 * forward to it. The wrapped model is handed to observeBean right after it is created. The binding
 * class is stored here and cannot change after construction.
 */
package org.welnoren.model2.process.attribute;

import org.welnoren.model2.algorithm.attribute.Attributable;
import org.welnoren.model2.algorithm.attribute.AttributableModel;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

@SuppressWarnings("serial")
public final class AttributeProcessModel extends BeanModel implements AttributeProcess {

	// Fields ///////////////////////////////////////////////////

	private final Attributable attributable;
	private final Class<?> binding;

	// Instantiation ////////////////////////////////////////////

	public AttributeProcessModel(FeatureSource source, Attribute attribute,
			Class<?> binding) {
		super();
		this.attributable = new AttributableModel(source, attribute);
		// Runs only after the wrapped model exists, because observeBean needs that instance.
		observeBean(attributable);
		this.binding = binding;
	}

	// ObservableBean2 general implementation /////////////

	@Override
	public boolean equals(Object obj) {
		// equals and hashCode both defer to WelnorenEqualsBuilder; keep them paired so that equal
		// objects always produce equal hash codes in hash-based collections.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

	// BEGIN AttributableModel methods /////////////

	@Override
	public Attribute getAttribute() {
		return attributable.getAttribute();
	}

	@Override
	public FeatureSource getSource() {
		return attributable.getSource();
	}

	@Override
	public final void setAttribute(Attribute attribute) {
		// This class fires no event here; storing the attribute is left entirely to the wrapped
		// model.
		attributable.setAttribute(attribute);
	}

	// END AttributableModel methods /////////////

	// Accessors ///////////////////////////////////////////////

	@Override
	public Class<?> getBinding() {
		return binding;
	}

}
