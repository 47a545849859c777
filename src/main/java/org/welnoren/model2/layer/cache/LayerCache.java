/*
 * Per-layer cache of zonable and fusionable flags, with invalidation of one layer, several or all.
 */
package org.welnoren.model2.layer.cache;

import java.util.List;

import org.welnoren.model2.layer.Layer;

public interface LayerCache {

    void invalidate(Layer layer);

    void invalidateAll();

    void invalidateAll(List<? extends Layer> layers);

    boolean isFusionable(Layer layer);

    boolean isZonable(Layer layer);

}
