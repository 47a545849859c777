/*
 * A Guava cache removal listener that only logs, at trace level, the name of each layer whose
 * fusionable entry is removed.
 */
package org.welnoren.model2.processable.fusionable;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import org.welnoren.model2.layer.Layer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FusionableRemovalHandler implements
		RemovalListener<Layer, Boolean> {

	private static final Logger log = LoggerFactory
			.getLogger(FusionableRemovalHandler.class);

	public void onRemoval(final RemovalNotification<Layer, Boolean> removal) {
		// Only the key is used, and the cached Boolean and the removal cause are ignored.
		Layer removedLayer = removal.getKey();
		log.trace(String.format("onRemoval Fusionable Layer '%s'",
				removedLayer.getName()));
	}

}
