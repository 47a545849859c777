/*
 * Answers whether a layer is fusionable by running a new visitor over it and returning the flag
 * the visitor recorded.
 */
package org.welnoren.model2.processable.fusionable;

import com.google.common.base.Predicate;

import org.welnoren.model2.layer.Layer;

public class FusionableLayerPredicate implements Predicate<Layer> {

	@Override
	public boolean apply(Layer layer) {
		FusionableLayerBooleanSupplier fusionableLayerSupplier = new FusionableLayerBooleanSupplier();
		// A new supplier per call keeps one layer's flag from carrying over to the next.
		layer.accept(fusionableLayerSupplier);
		return fusionableLayerSupplier.getAsBoolean();
	}

}
