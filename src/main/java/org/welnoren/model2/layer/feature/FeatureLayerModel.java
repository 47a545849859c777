/*
 * Concrete feature layer with no behaviour beyond its base: it starts visible with a simple
 * feature style, dispatches itself to layer visitors and compares by reflection.
 */
package org.welnoren.model2.layer.feature;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.layer.display.DisplayableModel;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.layer.style.StylableModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.style.simple.feature.FeatureSimpleStyleModel;

/**
 * 
 * Modèle de couche features.
 * 
 */
public final class FeatureLayerModel extends AbstractFeatureLayerModel
		implements FeatureLayer {

	public FeatureLayerModel(FeatureSource featureSource) {
		this(featureSource, new DisplayableModel(), new StylableModel(
				new FeatureSimpleStyleModel()));
	}

	/**
	 * Kept private, so outside code cannot supply its own display or style models.
	 */
	private FeatureLayerModel(FeatureSource featureSource,
			Displayable displayable, Stylable stylable) {
		super(featureSource, displayable, stylable);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void accept(Visitor visitor) {
		// The visit overload is chosen at compile time from the static type of this, which is why
		// each concrete layer class here repeats this method.
		if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

}
