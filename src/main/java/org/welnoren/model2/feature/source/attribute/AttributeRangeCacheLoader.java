/*
 * Computes one attribute's value range on a cache miss by running a range visitor over the whole
 * feature source and reading the range it gathered. The source and value type are fixed at
 * construction and shared by every load.
 */
package org.welnoren.model2.feature.source.attribute;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.Range;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.algorithm.attribute.range.AttributeRangeVisitor;
import org.util.spring.BeanProvider;

final public class AttributeRangeCacheLoader<T extends Comparable<T>>
    extends CacheLoader<Attribute, Range<T>> {

    final private FeatureSource featureSource;
    
    final private Class<T> classType;
    
    @SuppressWarnings("unchecked")
    @Override
    public Range<T> load(Attribute attribute) throws Exception {
        // A fresh visitor is fetched for each load and bound to this attribute and type, so no
        // state carries over between loads. The unchecked cast covers passing the raw interface
        // class to the bean provider.
        AttributeRangeVisitor<T> attributeRangeVisitor =
                BeanProvider.getBean("attributeRangeVisitor", AttributeRangeVisitor.class, attribute, classType);
        // The visit must finish before getRange is read, or the range would be incomplete.
        featureSource.accept(attributeRangeVisitor);
        return attributeRangeVisitor.getRange();
    }

    public AttributeRangeCacheLoader(FeatureSource featureSource,
            Class<T> classType) {
        super();
        this.featureSource = featureSource;
        this.classType = classType;
    }
}
