package org.welnoren.model2.layer.feature.mutable;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.feature.FeatureLayer;

/**
 * 
 * Couche features muable.
 * 
 */
public interface MutableFeatureLayer extends FeatureLayer {

	/**
	 * Property name fired by setFeatureSource; bind listeners to this constant.
	 */
	String PROPERTY_FEATURE_SOURCE = "featureSource";

	/**
	 * Definit la source de données de la couche.
	 * 
	 * @param featureSource
	 *            source de données
	 */
	void setFeatureSource(FeatureSource featureSource);

}
