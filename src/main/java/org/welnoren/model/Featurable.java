package org.welnoren.model;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.Layer;
import org.locationtech.jts.geom.Geometry;

/**
 * This interface should be implemented by layers that handle a featureTable that is directly
 * linked with a feature source.
 */
public interface Featurable extends Layer {

	public boolean hasAttribute(Class<?> attributeClass);

    public boolean hasDataAttribute();

    public boolean hasFeature();

	/**
	 * Returns {@code true} if the {@linkplain Layer} contains features with the
	 * specified {@code geometryClass}.
	 * @param geometryClass
	 * 		The basic geometry type for the features of the {@linkplain Layer}.
	 * @return Returns {@code true} if the {@linkplain Layer} contains features with the
	 * specified {@code geometryClass}.
	 */
    public boolean hasGeometry(Class<? extends Geometry> geometryClass);

	public FeatureSource getFeatureSource();

}
