/*
 * Answers the Featurable checks of a layer by calling getFeatureSource at every check, so each
 * answer reflects the source that the layer returns at that moment.
 */
package org.welnoren.model.layer;

import com.google.common.collect.Iterables;

import org.locationtech.jts.geom.Geometry;
import org.welnoren.model.Featurable;
import org.welnoren.model2.attribute.AttributeUtils;

/**
 * The checks of {@link Featurable}, answered from the layer's feature source.
 */
public interface FeatureSourceFeaturable extends Featurable {

    @Override
    default boolean hasAttribute(Class<?> attributeClass) {
        // This is true when at least one data attribute has a binding that isAttributeBinding
        // accepts for the class, and false when the source has no data attributes.
        return Iterables.any(getFeatureSource().getDataAttributes(),
                AttributeUtils.isAttributeBinding(attributeClass));
    }

    @Override
    default boolean hasDataAttribute() {
        return !getFeatureSource().getDataAttributes().isEmpty();
    }

    @Override
    default boolean hasFeature() {
        return getFeatureSource().getFeatureSize() > 0;
    }

    @Override
    default boolean hasGeometry(Class<? extends Geometry> geometryClass) {
        Class<? extends Geometry> sourceClass = FeaturableUtils.getGeometryClass(getFeatureSource());
        // A null type, meaning a geometry type outside the FeaturableUtils table, never matches.
        // Otherwise supertypes match, so Geometry.class matches any source with a known type.
        return sourceClass != null && geometryClass.isAssignableFrom(sourceClass);
    }
}
