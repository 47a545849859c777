/*
 * Answers whether a layer is zonable by running a new visitor over it and returning the flag the
 * visitor recorded.
 */
package org.welnoren.model2.processable.zonable;

import com.google.common.base.Predicate;

import org.welnoren.model2.layer.Layer;

public class ZonableLayerPredicate implements Predicate<Layer> {

	@Override
	public boolean apply(Layer layer) {
		ZonableLayerBooleanSupplier zonableLayerSupplier = new ZonableLayerBooleanSupplier();
		// A new supplier per call keeps one layer's flag from carrying over to another.
		layer.accept(zonableLayerSupplier);
		return zonableLayerSupplier.getAsBoolean();
	}

}
