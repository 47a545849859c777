/*
 * Maps iterables of features to their geometries, their ids or the attribute at one index, by
 * handing Guava functions to Iterables.transform. The results are lazy views. Each function runs
 * on every element each time the result is iterated, so changes to the source iterable show
 * through, and per-element errors appear only during iteration.
 */
package org.welnoren.model2.feature;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.welnoren.model2.geometry.Geometry;

public class FeatureUtils {

    private static Function<Feature, Geometry> featureToGeometry() {
        return new Function<Feature, Geometry>() {

            @Override
            public Geometry apply(Feature feature) {
                return featureToGeometry(feature);
            }

        };
    }

    private static Geometry featureToGeometry(Feature feature) {
        return feature.getGeometry();
    }

    private static Function<Feature, Object> featureToId() {
        return new Function<Feature, Object>() {

            @Override
            public Object apply(Feature feature) {
                return featureToId(feature);
            }

        };
    }

    private static Object featureToId(Feature feature) {
        return feature.getId();
    }

    /**
     * The index is captured once and not checked here, so any error from getAttribute comes only
     * at iteration time.
     */
    private static Function<Feature, Object> featureToIndexAttribute(
            final int index) {
        return new Function<Feature, Object>() {

            @Override
            public Object apply(Feature feature) {
                return feature.getAttribute(index);
            }

        };
    }

    public static Iterable<Geometry> getFeaturesToGeometries(
            Iterable<Feature> features) {
        return Iterables.transform(features, featureToGeometry());
    }

    public static Iterable<Object> getFeaturesToIds(Iterable<Feature> features) {
        return Iterables.transform(features, featureToId());
    }

    public static Iterable<Object> getFeaturesToIndexValues(
            Iterable<Feature> features, int index) {
        return Iterables.transform(features, featureToIndexAttribute(index));
    }
}
