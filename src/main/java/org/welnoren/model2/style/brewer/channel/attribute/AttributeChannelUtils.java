/*
 * Turns an iterable of attributes into attribute channels, one DefaultAttributeChannel per
 * attribute.
 */
package org.welnoren.model2.style.brewer.channel.attribute;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.welnoren.model2.attribute.Attribute;

/**
 * A helper utility
 */
public class AttributeChannelUtils {

	public static Iterable<AttributeChannel> getAttributeChannels(
			Iterable<Attribute> attributes) {
		// Iterables.transform returns a lazy view, so new DefaultAttributeChannel objects are
		// created on each iteration and later changes to the attributes show through.
		return Iterables.transform(attributes, toAttributeChannel());
	}

	private static Function<Attribute, AttributeChannel> toAttributeChannel() {
		return new Function<Attribute, AttributeChannel>() {
			@Override
			public AttributeChannel apply(Attribute from) {
				return new DefaultAttributeChannel(from);
			}
		};
	}

}
