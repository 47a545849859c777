package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.File;

import org.util.spring.BeanProvider;
import org.welnoren.model.Style;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;

/**
 * A shapefile layer; after a load its features are read again through the bean "shapefileSource"
 * when first asked for.
 */
public class DefaultShapefileLayer extends ShapefileLayer implements FeatureSourceFeaturable {

    @XStreamOmitField
    private ShapefileSource featureSource;

    public DefaultShapefileLayer(File shapefile, Style style, ShapefileSource featureSource) {
        super(shapefile, style);
        this.featureSource = featureSource;
    }

    @Override
    public FeatureSource getFeatureSource() {
        if (featureSource == null) {
            featureSource = BeanProvider.getBean("shapefileSource", ShapefileSource.class,
                    getShapefile());
        }
        return featureSource;
    }

    /**
     * Announces a style to show for a while; the layer keeps its own.
     */
    @Override
    public void setPreviewStyle(Style style) {
        firePropertyChange(PROPERTY_PREVIEW_STYLE, null, style);
    }
}
