/*
 * Wraps a single attribute as a channel, taking its name from the attribute and comparing
 * instances by their field values.
 */
package org.welnoren.model2.style.brewer.channel.attribute;

import net.sf.jga.fn.Visitor;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.style.brewer.channel.ChannelVisitor;

public class DefaultAttributeChannel implements AttributeChannel {

	private final Attribute attribute;

	@Override
	public void accept(Visitor visitor) {
		// A ChannelVisitor gets the typed visit(AttributeChannel) overload; any other visitor
		// receives its generic visit call.
		if (visitor instanceof ChannelVisitor) {
			((ChannelVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Reflection compares the attribute field, so two channels over equal attributes are
		// equal; hashCode uses the same field to stay consistent with equals.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public String getName() {
		return attribute.getName();
	}

	@Override
    public Attribute getAttribute() {
		return attribute;
	}

	public DefaultAttributeChannel(final Attribute attribute) {
		this.attribute = attribute;
	}

}
