/*
 * Names a Guava loading cache from attribute to value range, so callers depend on one type and not
 * the generic signature.
 */
package org.welnoren.model2.feature.source.attribute;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.Range;

import org.welnoren.model2.attribute.Attribute;

public interface AttributeRangeCache<T extends Comparable<T>> extends
		LoadingCache<Attribute, Range<T>> {

}
