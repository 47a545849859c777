/*
 * Visits a layer and records a flag. A feature layer is judged by a predicate looked up by the
 * name zonableSourcePredicate and applied to its feature source. Any other layer yields false. The
 * result is read through getAsBoolean.
 */
package org.welnoren.model2.processable.zonable;

import com.google.common.base.Predicate;

import java.util.function.BooleanSupplier;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.feature.FeatureLayer;
import org.welnoren.model2.layer.visitor.LayerAdapter;
import org.util.spring.BeanProvider;

class ZonableLayerBooleanSupplier extends LayerAdapter implements
		BooleanSupplier {
	
	/**
	 * Stays false until a visit method runs, so reading it before accept gives false.
	 */
	private boolean zonableLayer;

	@Override
	public boolean getAsBoolean() {
		return zonableLayer;
	}

	@Override
	public void visit(FeatureLayer featureLayer) {
		// The predicate bean is fetched on every feature-layer visit, not held in a field.
		Predicate<FeatureSource> zonableSourcePredicate = BeanProvider.getBean(
				"zonableSourcePredicate", Predicate.class);
		FeatureSource featureSource = featureLayer.getFeatureSource();
		this.zonableLayer = zonableSourcePredicate.apply(featureSource);
	}

	@Override
	public void visit(Layer layer) {
		// Any layer reaching this overload is recorded as not zonable.
		this.zonableLayer = false;
	}


}
