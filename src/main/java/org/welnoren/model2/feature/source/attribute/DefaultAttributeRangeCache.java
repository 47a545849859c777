/*
 * Wraps a Guava loading cache of attribute ranges in the decorator base so it satisfies
 * AttributeRangeCache; it adds nothing beyond its constructor.
 */
package org.welnoren.model2.feature.source.attribute;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.Range;

import org.welnoren.model2.attribute.Attribute;
import org.util.guava.cache.LoadingCacheDecorator;

public class DefaultAttributeRangeCache<T extends Comparable<T>> extends
		LoadingCacheDecorator<Attribute, Range<T>> implements
		AttributeRangeCache<T> {

	public DefaultAttributeRangeCache(
			LoadingCache<Attribute, Range<T>> loadingCache) {
		super(loadingCache);
	}

}
