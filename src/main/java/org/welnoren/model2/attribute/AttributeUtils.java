/*
 * Guava helpers for attributes: predicates on binding type, a lazy mapping from attributes to
 * their bindings, and lookup by name.
 */
package org.welnoren.model2.attribute;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.util.object.NamedUtils;

public class AttributeUtils {

	/**
	 * Builds the predicate and applies it once; true when the attribute's binding is the given
	 * class itself or a subclass or implementation of it.
	 */
	public static boolean isAttributeBinding(Attribute attribute,
			Class<?> binding) {
		final Predicate<Attribute> isAttributeBinding = isAttributeBinding(binding);
		return isAttributeBinding.apply(attribute);
	}

	public static Predicate<Attribute> isAttributeBinding(
			final Class<?> binding) {
		return new Predicate<Attribute>() {
			@Override
			public boolean apply(Attribute input) {
				return binding.isAssignableFrom(input.getBinding());
			}
		};
	}

	private static Function<Attribute, Class<?>> toBinding() {
		return new Function<Attribute, Class<?>>() {
			@Override
			public Class<?> apply(Attribute input) {
				return input.getBinding();
			}
		};
	}

	/**
	 * Iterables.transform returns a lazy view, so bindings are read each time it is iterated and
	 * reflect later changes to the attributes.
	 */
	public static Iterable<Class<?>> toBindings(
			Iterable<? extends Attribute> attributes) {
		return Iterables.transform(attributes, toBinding());
	}

	/**
	 * Returns the first attribute whose name matches under NamedUtils, or absent when none does.
	 */
	public static Optional<Attribute> tryFindAttributeNamed(
			Iterable<Attribute> attributes, String name) {
		return Iterables.tryFind(attributes, NamedUtils.isNamed(name));
	}
}
