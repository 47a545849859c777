/*
 * Wraps another attribute and forwards accept, getBinding and getName to it unchanged.
 */
package org.welnoren.model2.attribute;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class AttributeDecorator implements Attribute {

	@Override
	public void accept(Visitor visitor) {
		// Visitors see the wrapped attribute, not this decorator, because the call is forwarded
		// instead of dispatching on this.
		attribute.accept(visitor);
	}

	/**
	 * Equality and hash code both come from the project's reflective builder over this object's
	 * fields, here the wrapped attribute.
	 */
	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}
	
	@Override
	public Class<?> getBinding() {
		return attribute.getBinding();
	}

	private final Attribute attribute;

	@Override
	public String getName() {
		return attribute.getName();
	}

	public AttributeDecorator(Attribute attribute) {
		super();
		this.attribute = attribute;
	}
}
