package org.welnoren.model2.attribute.name;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import org.welnoren.model2.attribute.Attribute;
import org.util.lang.string.StringTruncationUnicityUtils;
import org.util.lang.string.StringTruncationUtils;
import org.util.object.NamedUtils;

public class AttributeNameUtils {

	/**
	 * Builds iterable of {@link AttributeName} with maximum widths, calculated 
	 * from iterable of {@link Attribute}s.
	 * 
	 * @param attributes
	 *            Iterable of {@link Attribute}s.
	 * @param maxWidth
	 *            Maximum allowed width.
	 */
	public static Iterable<AttributeName> getAttributeNames(
			final Iterable<Attribute> attributes, final int maxWidth) {

		// Names are cut to maxWidth and may collide. Use getUniqueAttributeNames where they must
		// be distinct, such as property names.
		return getAttributeNames(
				attributes,
				StringTruncationUtils.getTruncatedStrings(
						NamedUtils.toNames(attributes), maxWidth));
	}

	public static Iterable<AttributeName> getAttributeNames(
			final Iterable<Attribute> attributes) {

		// Each name starts unset and so shows the attribute's own name. The result is a lazy view:
		// every iteration builds new AttributeNameModel objects, so names set during one pass are
		// gone on the next.
		return Iterables.transform(attributes, toAttributeName());
	}

	public static Iterable<AttributeName> getAttributeNames(
				final Iterable<Attribute> attributes, final Iterable<String> names) {
		// Attributes and names are paired by position, so both must be in the same order.
		return Iterables.transform(IterUtil.zip(attributes, names), pairToAttributeName());
	}

	public static Iterable<Attribute> getAttributes(
				final Iterable<Attribute> attributes,
				final Iterable<AttributeName> attributeNames) {
		// Each attribute is wrapped so that its name comes from the AttributeName at the same
		// position.
		return Iterables.transform(IterUtil.zip(attributes, attributeNames), toAttribute());
	}

	/**
	 * Builds iterable of {@link AttributeName} with maximum widths, calculated 
	 * from iterable of {@link Attribute}s. They are unique, so can be used as
	 * property names using the {@link AttributeNameDecorator} class.
	 * 
	 * A unicity preventing mechanism is added to avoid name conflicts between
	 * truncated names.
	 * 
	 * @param attributes
	 *            Iterable of {@link Attribute}s.
	 * @param maxWidth
	 *            Maximum allowed width.
	 */
	public static Iterable<AttributeName> getUniqueAttributeNames(
			final Iterable<Attribute> attributes, final int maxWidth) {

		// Truncation here keeps names distinct, so the decorated attributes can serve as property
		// names.
		return getAttributeNames(
				attributes,
				StringTruncationUnicityUtils.getUniqueTruncatedStrings(
						NamedUtils.toNames(attributes), maxWidth));
	}

	
	private static Function<Pair<Attribute, AttributeName>, Attribute> toAttribute() {
		return new Function<Pair<Attribute, AttributeName>, Attribute>() {

			@Override
			public Attribute apply(Pair<Attribute, AttributeName> pair) {
				return new AttributeNameDecorator(pair.first(), pair.second());
			}
		};
	}

	private static Function<Attribute, AttributeName> toAttributeName() {
		return new Function<Attribute, AttributeName>() {

			@Override
			public AttributeName apply(Attribute attribute) {
				return new AttributeNameModel(attribute);
			}
		};
	}

	private static Function<Pair<Attribute, String>, AttributeName> pairToAttributeName() {
		return new Function<Pair<Attribute, String>, AttributeName>() {

			@Override
			public AttributeName apply(Pair<Attribute, String> pair) {
				return new AttributeNameModel(pair.first(), pair.second());
			}
		};
	}

}
