package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.File;

import org.locationtech.jts.geom.Geometry;
import org.util.spring.BeanProvider;
import org.welnoren.model.Style;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;

/**
 * A shapefile layer; after a load its features are read again through the bean "shapefileSource"
 * when first asked for.
 */
public class DefaultShapefileLayer extends ShapefileLayer {

    @XStreamOmitField
    private ShapefileSource featureSource;

    @XStreamOmitField
    private org.welnoren.model2.style.Style style2;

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

    @Override
    public boolean hasAttribute(Class<?> attributeClass) {
        return FeaturableUtils.hasAttribute(getFeatureSource(), attributeClass);
    }

    @Override
    public boolean hasDataAttribute() {
        return !getFeatureSource().getDataAttributes().isEmpty();
    }

    @Override
    public boolean hasFeature() {
        return getFeatureSource().getFeatureSize() > 0;
    }

    @Override
    public boolean hasGeometry(Class<? extends Geometry> geometryClass) {
        return FeaturableUtils.hasGeometry(getFeatureSource(), geometryClass);
    }

    @Override
    public org.welnoren.model2.style.Style getStyle2() {
        return style2;
    }

    @Override
    public void setStyle2(org.welnoren.model2.style.Style style2) {
        this.style2 = style2;
    }

    /**
     * Announces a style to show for a while; the layer keeps its own.
     */
    @Override
    public void setPreviewStyle(Style style) {
        firePropertyChange(PROPERTY_PREVIEW_STYLE, null, style);
    }
}
