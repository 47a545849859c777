/*
 * Observable bean holding an editable name for one attribute. It falls back to the attribute's own
 * name while no name is set, and fires a "name" property change on every set.
 */
package org.welnoren.model2.attribute.name;

import com.jgoodies.binding.beans.Model;

import org.welnoren.model2.attribute.Attribute;

public class AttributeNameModel extends Model implements AttributeName {

	private final Attribute attribute;
	private String name;

	public AttributeNameModel(final Attribute attribute) {
		super();
		this.attribute = attribute;
	}

	public AttributeNameModel(final Attribute attribute, final String name) {
		this(attribute);
		this.name = name;
	}

	@Override
	public String getName() {
		// A null name means no override; setting null brings back the attribute's own name.
		return name != null ? name : attribute.getName();
	}

	@Override
	public void setName(final String name) {
		final String oldValue = this.name;
		this.name = name;
		// The event carries the stored old value, which may be null even when getName was showing
		// the attribute's name.
		firePropertyChange("name", oldValue, name);
	}

	@Override
	public Attribute getAttribute() {
		return attribute;
	}

}
