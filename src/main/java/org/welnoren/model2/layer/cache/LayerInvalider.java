/*
 * Removal-time visitor: for a feature layer it passes the layer's feature source to the Spring
 * bean named sourceInvalider, and it leaves any other layer type alone.
 */
package org.welnoren.model2.layer.cache;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.feature.FeatureLayer;
import org.welnoren.model2.layer.visitor.LayerAdapter;
import org.welnoren.model2.source.visitor.SourceVisitor;
import org.util.spring.BeanProvider;

class LayerInvalider extends LayerAdapter {

    @Override
    public void visit(FeatureLayer featureLayer) {
        FeatureSource featureSource = featureLayer.getFeatureSource();
        // The bean is looked up on each visit, and only when a feature layer is visited.
        SourceVisitor sourceInvalider = BeanProvider.getBean("sourceInvalider", SourceVisitor.class);
        featureSource.accept(sourceInvalider);
    }

    @Override
    public void visit(final Layer layer) {
        // Other layers have no source to invalidate
    }

}
