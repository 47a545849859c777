/*
 * Base for feature-source wrappers. Every read and visit is forwarded to the wrapped source, held
 * in a protected final field, so subclasses override only what they change. clone is left
 * abstract, so each subclass must decide how to copy itself together with the source it wraps.
 */
package org.welnoren.model2.feature.source;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.Feature;

public abstract class AbstractFeatureSourceDecorator implements FeatureSource {

    protected final FeatureSource featureSource;

    @Override
    public void accept(Visitor visitor) {
        // Visitors see the wrapped source, not this decorator, so a visitor's result reflects only
        // the inner source.
        featureSource.accept(visitor);
    }

    @Override
    public abstract FeatureSource clone();

    @Override
    public CoordinateSystem getCoordinateSystem() {
        return featureSource.getCoordinateSystem();
    }

    @Override
    public List<Attribute> getDataAttributes() {
        return featureSource.getDataAttributes();
    }

    @Override
    public List<Feature> getFeatures() {
        return featureSource.getFeatures();
    }

    @Override
    public int getFeatureSize() {
        return featureSource.getFeatureSize();
    }

    @Override
    public Attribute getGeometryAttribute() {
        return featureSource.getGeometryAttribute();
    }

    @Override
    public String getName() {
        return featureSource.getName();
    }

    public AbstractFeatureSourceDecorator(FeatureSource featureSource) {
        this.featureSource = featureSource;
    }

    public FeatureSource getFeatureSource() {
        return featureSource;
    }

}
