/*
 * Supplies a Guava function that wraps each feature in a new FeatureBinding for one class. Each
 * apply builds a fresh binding, and bindings compare by identity, so repeated applies on one
 * feature give unequal results.
 */
package org.welnoren.model2.feature.binding;

import com.google.common.base.Function;

import org.welnoren.model2.feature.Feature;

public class FeatureBindingUtils {

    public static Function<Feature, FeatureBinding> toFeatureBinding(
            final Class<?> binding) {
        return new Function<Feature, FeatureBinding>() {

            @Override
            public FeatureBinding apply(Feature feature) {
                return new FeatureBinding(feature, binding);
            }

        };
    }

}
