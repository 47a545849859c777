package org.welnoren.model2.feature.source.algorithm.attribute.range;

import com.google.common.collect.Iterables;
import com.google.common.collect.Range;

import java.util.Objects;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.NumberUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.source.visitor.SourceAdapter;

/**
 * The closed range [min, max] of an attribute's non-null values over the visited source, each value
 * converted to the asked class (a Number to another Number class, e.g. an Integer to Double). A
 * source with no value throws NoSuchElementException.
 */
@Component("attributeRangeVisitor")
@Scope("prototype")
public class DefaultAttributeRangeVisitor<T extends Comparable<T>> extends SourceAdapter implements
		AttributeRangeVisitor<T> {

	private final Attribute attribute;

	private final Class<T> classType;

	private Range<T> range;

	public DefaultAttributeRangeVisitor(Attribute attribute, Class<T> classType) {
		this.attribute = attribute;
		this.classType = classType;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private T convert(Object value) {
		return value instanceof Number && Number.class.isAssignableFrom(classType)
				? (T) NumberUtils.convertNumberToTargetClass((Number) value, (Class) classType)
				: classType.cast(value);
	}

	@Override
	public void visit(FeatureSource featureSource) {
		range = Range.encloseAll(Iterables.transform(Iterables.filter(
				FeatureSourceUtils.featureSourceToAttributeValues(featureSource, attribute), Objects::nonNull),
				this::convert));
	}

	@Override
	public Range<T> getRange() {
		return range;
	}

}
