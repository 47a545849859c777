/*
 * Feature layer whose source can be replaced after construction. A replacement asks the layerCache
 * bean to invalidate this layer, stores the new source and fires a featureSource change carrying
 * old and new values; the layer name taken from the first source stays unchanged.
 */
package org.welnoren.model2.layer.feature.mutable;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.cache.LayerCache;
import org.welnoren.model2.layer.display.Displayable;
import org.welnoren.model2.layer.display.DisplayableModel;
import org.welnoren.model2.layer.feature.AbstractFeatureLayerModel;
import org.welnoren.model2.layer.style.Stylable;
import org.welnoren.model2.layer.style.StylableModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;
import org.welnoren.model2.style.simple.feature.FeatureSimpleStyleModel;
import org.util.spring.BeanProvider;

/**
 * 
 * Modèle de layer de features muable.
 * 
 */
public class MutableFeatureLayerModel extends AbstractFeatureLayerModel
		implements MutableFeatureLayer {

	public MutableFeatureLayerModel(final FeatureSource featureSource) {
		this(featureSource, new DisplayableModel(), new StylableModel(
				new FeatureSimpleStyleModel()));
	}

	/**
	 * Private, so outside code always gets the default visible state and simple feature style.
	 */
	private MutableFeatureLayerModel(final FeatureSource featureSource,
			final Displayable displayable, final Stylable stylable) {
		super(featureSource, displayable, stylable);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void accept(final Visitor visitor) {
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

	/**
	 * The layerCache bean is looked up on each call, so it must be available whenever the source
	 * changes.
	 */
	@Override
	public void setFeatureSource(FeatureSource featureSource) {
		// The cached zonable and fusionable flags describe the old source, so they are dropped
		// while that source is still the layer's one.
		BeanProvider.getBean("layerCache", LayerCache.class).invalidate(this);
		// Read before the swap so the event carries the previous source.
		FeatureSource oldFeatureSource = this.featureSource;
		this.featureSource = featureSource;
		firePropertyChange(PROPERTY_FEATURE_SOURCE, oldFeatureSource,
				featureSource);
	}

}
