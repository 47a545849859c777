/*
 * Removal listener for the layer caches. After super.onRemoval runs the decorator built around the
 * given handler, the removed layer is visited with a new LayerInvalider so that its source is
 * invalidated too.
 */
package org.welnoren.model2.layer.cache;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import org.welnoren.model2.layer.Layer;
import org.util.guava.cache.RemovalDecorator;

/**
 * <V> The type of the cached data entries
 */
class LayerRemovalHandler<V> extends RemovalDecorator<Layer, V> {

    public LayerRemovalHandler(RemovalListener<Layer, V> removalHandler) {
        super(removalHandler);
    }

    @Override
    public void onRemoval(RemovalNotification<Layer, V> notification) {
        super.onRemoval(notification);
        Layer removedLayer = notification.getKey();
        LayerInvalider layerInvalider = new LayerInvalider();
        // This runs on every removal notification, whatever its cause.
        removedLayer.accept(layerInvalider);
    }

}
