/*
 * Base bean model for attribute processes that holds a fixed feature source and binding class plus
 * a replaceable attribute. Attribute changes are announced to property listeners through
 * firePropertyChange. Each subclass must supply its own clone that returns this type.
 */
package org.welnoren.model2.process.attribute;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.binding.beans.BeanModel;

public abstract class AbstractAttributeProcessModel extends
		BeanModel implements AttributeProcess {

	// Fields ///////////////////////////////////////////////////

	private final FeatureSource source;
	/**
	 * The only non-final field; it changes solely through setAttribute, so every change goes out
	 * as an event.
	 */
	private Attribute attribute;
	private final Class<?> binding;

	// Instantiation ////////////////////////////////////////////

	protected AbstractAttributeProcessModel(FeatureSource source,
			Attribute attribute, Class<?> binding) {
		super();
		this.source = source;
		this.attribute = attribute;
		this.binding = binding;
	}

	// Instance creation ////////////////////////////////////////

	@Override
	public abstract AbstractAttributeProcessModel clone();

	// Bound accessors /////////////////////////////////////////

	@Override
	public void setAttribute(Attribute attribute) {
		// The old value is read before assignment so the event carries both the previous and the
		// new attribute.
		Attribute oldValue = this.attribute;
		this.attribute = attribute;
		firePropertyChange(PROPERTY_ATTRIBUTE, oldValue, this.attribute);
	}

	// Accessors ///////////////////////////////////////////////

	@Override
	public FeatureSource getSource() {
		return source;
	}

	@Override
	public Attribute getAttribute() {
		return attribute;
	}

	@Override
	public Class<?> getBinding() {
		return binding;
	}

}
