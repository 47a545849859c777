/*
 * Wraps another feature and forwards every call to it, so subclasses can override single methods.
 * equals and hashCode are not overridden, so decorators compare by identity.
 */
package org.welnoren.model2.feature;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.Geometry;

public class FeatureDecorator implements Feature {

    private final Feature feature;

    public FeatureDecorator(Feature feature) {
        this.feature = feature;
    }

    @Override
    public void accept(Visitor visitor) {
        // The visitor receives the wrapped feature, not this decorator.
        feature.accept(visitor);
    }

    @Override
    public Object getAttribute(int index) {
        return feature.getAttribute(index);
    }

    @Override
    public List<Object> getAttributes() {
        return feature.getAttributes();
    }

    @Override
    public Geometry getGeometry() {
        return feature.getGeometry();
    }

    @Override
    public Object getId() {
        return feature.getId();
    }

}
