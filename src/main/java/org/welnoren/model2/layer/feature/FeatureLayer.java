package org.welnoren.model2.layer.feature;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.style.Stylable;

/**
 * 
 * Couche features.
 * 
 */
public interface FeatureLayer extends Layer, Stylable {

	/**
	 * Retourne la source de données de la couche.
	 * 
	 * @return source de données
	 */
	FeatureSource getFeatureSource();

}
