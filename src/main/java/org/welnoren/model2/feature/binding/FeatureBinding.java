/*
 * Restricts a feature's attributes to those that pass ObjectUtils.isAssignableFrom(binding),
 * copying them once at construction. Id, geometry and visiting still go to the wrapped feature.
 */
package org.welnoren.model2.feature.binding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.FeatureDecorator;
import org.util.object.ObjectUtils;

public class FeatureBinding extends FeatureDecorator implements Feature {

    private List<Object> attributes;

    public FeatureBinding(Feature feature, Class<?> binding) {
        super(feature);
        initializeAttributes(binding);
    }

    @Override
    public Object getAttribute(int index) {
        // Indexes the filtered list: if three values reduce to the first and third,
        // getAttribute(1) returns the original third.
        return attributes.get(index);
    }

    private void initializeAttributes(Class<?> binding) {
        // Calls super.getAttributes() because this class's own override would return the
        // still-null field.
        this.attributes = ImmutableList.copyOf(Iterables.filter(
                super.getAttributes(), ObjectUtils.isAssignableFrom(binding)));
    }

    @Override
    public List<Object> getAttributes() {
        return attributes;
    }

}
