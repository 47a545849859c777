/*
 * Computes, for a Guava cache keyed by Layer, whether each layer is zonable by delegating to
 * ZonableLayerPredicate and logging each load at trace level.
 */
package org.welnoren.model2.processable.zonable;

import com.google.common.cache.CacheLoader;

import org.welnoren.model2.layer.Layer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZonableCacheLoader extends CacheLoader<Layer, Boolean> {

	private static final Logger log = LoggerFactory
			.getLogger(ZonableCacheLoader.class);

	@Override
	public Boolean load(final Layer layer) throws Exception {
		log.trace(String.format("load Zonable Layer '%s'", layer.getName()));
		// A fresh predicate runs per load, and the cache keeps the Boolean so repeat lookups skip
		// this visit.
		return new ZonableLayerPredicate().apply(layer);
	}

}
