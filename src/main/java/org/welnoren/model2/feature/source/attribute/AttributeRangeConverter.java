/*
 * Turns the attribute held in a value model into that attribute's value range, read through the
 * shared range cache. A null attribute gives a single-point range at the default value, and
 * writing a value back is refused.
 */
package org.welnoren.model2.feature.source.attribute;

import com.google.common.collect.Range;
import com.jgoodies.binding.value.ValueModel;

import lombok.SneakyThrows;

import org.welnoren.model2.attribute.Attribute;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class AttributeRangeConverter<T extends Comparable<T>> extends
		AbstractNewValueConverter {

	private final AttributeRangeCache<T> attributeRangeCache;

	private final T defaultValue;

	public AttributeRangeConverter(ValueModel attributeModel,
			AttributeRangeCache<T> attributeRangeCache, T defaultValue) {
		super(attributeModel);
		this.attributeRangeCache = attributeRangeCache;
		this.defaultValue = defaultValue;
	}

	/**
	 * SneakyThrows lets a loading failure from the cache, Guava's checked ExecutionException,
	 * leave this method without being declared or wrapped.
	 */
	@SneakyThrows
	private Range<T> convertFromAttribute(final Attribute attribute) {
		return attributeRangeCache.get(attribute);
	}

	@Override
	protected Range<T> convertFromNullableSubject(Object subjectValue) {
		// For example, with a default value of 0, a null subject gives the range [0..0], and no
		// cache lookup happens.
		return subjectValue != null ? convertFromSubject(subjectValue) : Range
				.singleton(defaultValue);
	}

	@Override
	public Range<T> convertFromSubject(Object subjectValue) {
		return convertFromAttribute((Attribute) subjectValue);
	}

	/**
	 * This range converter does not support converting a range back to an
	 * attribute.
	 * 
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}
}
