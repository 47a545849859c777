/*
 * Drops a layer's entry from the shared layer cache once the layer is removed; adding a layer
 * leaves the cache untouched.
 */
package org.welnoren.model.cache;

import org.welnoren.model.LayerListener;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.cache.LayerCache;
import org.util.spring.BeanProvider;

public class LayerCacheInvalider implements LayerListener {

    public LayerCacheInvalider() {
        super();
    }

    @Override
    public void layerAdded(Layer layer) {
        // nothing to do
    }

    @Override
    public void layerRemoved(Layer layer) {
        // Looked up by name on each removal, not held in a field.
        LayerCache layerCache = BeanProvider.getBean("layerCache",
                LayerCache.class);
        layerCache.invalidate(layer);
    }

}
