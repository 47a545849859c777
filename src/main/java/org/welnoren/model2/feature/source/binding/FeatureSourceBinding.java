/*
 * Wraps a feature source so that each feature comes back bound to a given class. Its data
 * attributes are those FeatureSourceUtils derives from the wrapped source for that same class, so
 * features and attributes agree on one binding.
 */
package org.welnoren.model2.feature.source.binding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.binding.FeatureBindingUtils;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.util.cloning.ClonerUtils;

/**
 * 
 * @deprecated Consider binding a feature instead feature source
 * 
 * @see FeatureBindingUtils#toFeatureBinding(Class)
 * 
 */
@Deprecated
final public class FeatureSourceBinding extends AbstractFeatureSourceDecorator implements
        FeatureSource {

    /**
     * The class every feature is bound to; it also decides which data attributes are reported.
     */
    private final Class<?> binding;

    /**
     * 
     * @deprecated Consider binding a feature instead feature source
     * 
     * @see FeatureBindingUtils#toFeatureBinding(Class)
     * 
     */
    @Deprecated
    public FeatureSourceBinding(FeatureSource featureSource, Class<?> binding) {
        super(featureSource);
        this.binding = binding;
    }

    @Override
    public FeatureSourceBinding clone() {
        return ClonerUtils.deepClone(this);
    }

    @Override
    public List<Attribute> getDataAttributes() {
        // Passes the wrapped source itself, not its attribute list, so FeatureSourceUtils can
        // derive the attributes from the binding class.
        return ImmutableList.copyOf(FeatureSourceUtils.getDataAttributesBinding(
                featureSource, binding));
    }
    
    @Override
    public List<Feature> getFeatures() {
        // Iterables.transform is lazy, so copying into an immutable list applies the binding to
        // every feature now and returns a fixed snapshot instead of a live view.
        return ImmutableList.copyOf(Iterables.transform(super.getFeatures(),
                FeatureBindingUtils.toFeatureBinding(binding)));
    }

}
