/*
 * Immutable name-and-binding attribute, made through a Lombok builder or the constructor, with
 * Lombok getters and equality over both fields.
 */
package org.welnoren.model2.attribute;

import lombok.Getter;

import net.sf.jga.fn.Visitor;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Getter
@lombok.Builder(builderClassName = "Builder", builderMethodName = "defaultAttributeBuilder")
public final class DefaultAttribute implements Attribute {

	@Override
	public void accept(Visitor visitor) {
		// Attribute-aware visitors get the typed visit overload; any other visitor falls back to
		// jga's generic visit.
		if (visitor instanceof AttributeVisitor) {
			((AttributeVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Reflective equality and hash code cover name and binding, so two attributes match only
		// when both fields are equal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	private final String name;

	private final Class<?> binding;

	public DefaultAttribute(String name, Class<?> binding) {
		super();
		this.name = name;
		this.binding = binding;
	}
}
