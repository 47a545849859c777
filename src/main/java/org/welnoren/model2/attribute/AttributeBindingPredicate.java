/*
 * Tests an attribute by its index in a list, passing when its binding is the given class or a
 * subtype of it.
 */
package org.welnoren.model2.attribute;

import com.google.common.base.Predicate;

import java.util.List;

public class AttributeBindingPredicate implements Predicate<Integer> {

	private final List<Attribute> attributes;
	private final Class<?> binding;

	public AttributeBindingPredicate(List<Attribute> attributes, Class<?> binding) {
		this.attributes = attributes;
		this.binding = binding;
	}

	@Override
	public boolean apply(Integer input) {
		// An index outside the list makes List.get throw, and a null input fails when it is
		// unboxed.
		return binding.isAssignableFrom(attributes.get(input).getBinding());
	}
}
