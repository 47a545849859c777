/*
 * Creates an attribute range cache: a Guava cache built with default settings, so with no size
 * limit or expiry. Its misses are filled by an AttributeRangeCacheLoader bound to the given
 * feature source and value type, and it is wrapped so it satisfies AttributeRangeCache.
 */
package org.welnoren.model2.feature.source.attribute;

import com.google.common.cache.CacheBuilder;

import org.welnoren.model2.feature.source.FeatureSource;

public class AttributeRangeCacheBuilder {

    public static <T extends Comparable<T>> AttributeRangeCache<T> getAttributeRangeCacheInstance(
            FeatureSource featureSource, Class<T> classType) {
        return new DefaultAttributeRangeCache<T>(CacheBuilder.newBuilder()
                .build(new AttributeRangeCacheLoader<T>(featureSource,
                                classType)));
    }
}
