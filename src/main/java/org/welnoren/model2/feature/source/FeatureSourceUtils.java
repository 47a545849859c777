/*
 * Static helpers that read a feature source through FeatureUtils and Guava. They give
 * data-attribute names, per-attribute values, geometries and ids as lazy iterables, filter
 * attributes by binding, test for emptiness, and compute a bounding box with a visitor bean.
 */
package org.welnoren.model2.feature.source;

import com.google.common.collect.Iterables;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.AttributeUtils;
import org.welnoren.model2.feature.FeatureUtils;
import org.welnoren.model2.feature.source.algorithm.geometry.bbox.BoundingBoxVisitor;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.util.object.NamedUtils;
import org.util.object.ObjectUtils;
import org.util.spring.BeanProvider;

public class FeatureSourceUtils {

    public static Iterable<String> featureSourceToAttributeNames(
            FeatureSource featureSource) {
        return NamedUtils.toNames(featureSource.getDataAttributes());
    }

    public static Iterable<Object> featureSourceToAttributeValues(
            FeatureSource featureSource, Attribute attribute) {
        // Uses the attribute's position in getDataAttributes as the index into each feature's
        // attributes, so both lists must share one order. An attribute that is not listed makes
        // indexOf return -1; with DefaultFeature, the resulting List.get(-1) failure appears only
        // when the result is iterated.
        return FeatureUtils.getFeaturesToIndexValues(
                featureSource.getFeatures(),
                featureSource.getDataAttributes().indexOf(attribute));
    }

    public static <T> Iterable<T> featureSourceToAttributeValues(
            FeatureSource featureSource, Attribute attribute, Class<T> classType) {
        return Iterables.transform(
                featureSourceToAttributeValues(featureSource,
                        attribute), ObjectUtils.toCast(classType));
    }

    public static Iterable<Geometry> featureSourceToGeometries(
            FeatureSource featureSource) {
        return FeatureUtils.getFeaturesToGeometries(featureSource.getFeatures());
    }

    public static Iterable<Object> featureSourceToIds(
            FeatureSource featureSource) {
        return FeatureUtils.getFeaturesToIds(featureSource.getFeatures());
    }

    public static BoundingBox getBoundingBox(FeatureSource featureSource) {
        // The visitor is fetched by bean name and then accepted by the source, and its bounding
        // box is read only after accept returns.
        BoundingBoxVisitor boundingBoxVisitor = BeanProvider.getBean("boundingBoxVisitor", BoundingBoxVisitor.class);
        featureSource.accept(boundingBoxVisitor);
        return boundingBoxVisitor.getBoundingBox();
    }

    public static Iterable<Attribute> getDataAttributesBinding(
            FeatureSource featureSource, Class<?> binding) {
        return Iterables.filter(featureSource.getDataAttributes(),
                AttributeUtils.isAttributeBinding(binding));
    }

    public static Attribute getFirstDataAttributeBinding(
            FeatureSource featureSource, Class<?> binding) {
        // Guava's Iterables.find throws NoSuchElementException when no data attribute matches,
        // instead of returning null.
        return Iterables.find(featureSource.getDataAttributes(),
                AttributeUtils.isAttributeBinding(binding));
    }

    public static boolean isEmptyFeatureSource(FeatureSource featureSource) {
        return featureSource.getFeatureSize() == 0;
    }

}
