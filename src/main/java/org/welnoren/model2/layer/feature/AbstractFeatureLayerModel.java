/*
 * Base for feature layers that hold a FeatureSource and take their initial name from it, with
 * display and style state passed up to the stylable layer base. Subclasses read the protected
 * source field and may replace it.
 */
package org.welnoren.model2.layer.feature;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.layer.display.DisplayableModel;
import org.welnoren.model2.layer.style.AbstractStylableLayerModel;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.layer.style.StylableModel;
import org.welnoren.model2.style.simple.feature.FeatureSimpleStyleModel;
import org.util.object.NameableModel;

/**
 * 
 * Modèle de schema de couche features.
 * 
 */
public abstract class AbstractFeatureLayerModel extends
		AbstractStylableLayerModel implements FeatureLayer {

	protected FeatureSource featureSource;

	/**
	 * Defaults: visible, with a simple feature style.
	 */
	protected AbstractFeatureLayerModel(final FeatureSource featureSource) {
		this(featureSource, new DisplayableModel(), new StylableModel(
				new FeatureSimpleStyleModel()));
	}

	protected AbstractFeatureLayerModel(final FeatureSource featureSource,
			Displayable displayable, Stylable stylable) {
		// A null source fails here with a NullPointerException, before any field is set.
		super(new NameableModel(featureSource.getName()), displayable, stylable);
		this.featureSource = featureSource;
	}

	/**
	 * Retourne la source de données de la couche.
	 * 
	 * @return source de données
	 */
	@Override
	public FeatureSource getFeatureSource() {
		return featureSource;
	}

}
