/*
 * Bean model for a multi-attribute process with a fixed source and an attribute list.
 * setAttributes replaces the list as a whole and announces it as an attributes property change.
 * The list is held as a Guava ImmutableList, so callers cannot change it in place, and every
 * update must go through setAttributes to reach listeners.
 */
package org.welnoren.model2.process.attribute.multi;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.beans.Model;

import java.util.List;

import org.welnoren.model.Featurable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

@SuppressWarnings("serial")
public final class MultiAttributeProcessModel<L extends Featurable> extends
		Model implements MultiAttributeProcess<L> {

	// Fields ///////////////////////////////////////////////////

	private final L source;
	/**
	 * Empty until setAttributes runs.
	 */
	private List<Attribute> attributes = ImmutableList.of();

	// Instantiation ////////////////////////////////////////////

	public MultiAttributeProcessModel(L source) {
		super();
		this.source = source;
	}

	// ObservableBean2 general implementation /////////////

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

	// BEGIN MultiAttributeProcess implementation /////////////

	public List<Attribute> getAttributes() {
		// Returns an immutable list, so any attempt by a caller to modify it throws
		// UnsupportedOperationException.
		return ImmutableList.copyOf(attributes);
	}

	@Override
	public final void setAttributes(Iterable<Attribute> attributes) {
		List<Attribute> oldValue = this.attributes;
		// copyOf takes a snapshot, so later changes to the caller's collection do not show up
		// here. A null argument or a null element makes Guava throw NullPointerException before
		// the field is reassigned.
		this.attributes = ImmutableList.copyOf(attributes);
		// The old list was saved first, so the event carries both the previous list and the new
		// copy.
		firePropertyChange(PROPERTY_ATTRIBUTES, oldValue, this.attributes);
	}

	// END MultiAttributeProcess implementation /////////////

	// Accessors ///////////////////////////////////////////////

	@Override
	public L getSource() {
		return source;
	}

	// Internal ////////////////////////////////////////////////

	private void showAttributes(Iterable<Attribute> attributes) {
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		for (Attribute attribute : attributes) {
			System.out.println(attribute.getName());
		}
		System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
	}

}
