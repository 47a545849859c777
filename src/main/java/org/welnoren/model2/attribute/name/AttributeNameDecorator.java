/*
 * Wraps an attribute so that it reports the name held by a separate AttributeName, with the rest
 * of its behaviour coming from AttributeDecorator.
 */
package org.welnoren.model2.attribute.name;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.AttributeDecorator;

/**
 * Decorator for attribute. Could be viewed as a named attribute.
 * 
 */
public class AttributeNameDecorator extends AttributeDecorator implements
		Attribute {

	private final AttributeName attributeName;

	public AttributeNameDecorator(final Attribute decorated,
			final AttributeName attributeName) {
		super(decorated);
		this.attributeName = attributeName;
	}

	@Override
	public String getName() {
		// The name is read on each call, so a later rename through the AttributeName shows up
		// here.
		return attributeName.getName();
	}
}
