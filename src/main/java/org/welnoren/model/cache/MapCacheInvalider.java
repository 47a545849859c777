/*
 * Keeps the layer cache in step with maps: an added map gets the shared layer listener, and a
 * removed map loses it and has all its current layers invalidated.
 */
package org.welnoren.model.cache;

import org.welnoren.model.LayerListener;
import org.welnoren.model.Map;
import org.welnoren.model.MapListener;
import org.welnoren.model2.layer.cache.LayerCache;
import org.util.spring.BeanProvider;

public class MapCacheInvalider implements MapListener {

    /**
     * The same instance is added and removed, so removal can match it.
     */
    private final LayerListener layerHandler;

    @Override
    public void mapAdded(Map map) {
        map.addLayerListener(layerHandler);
    }

    @Override
    public void mapRemoved(Map map) {
        map.removeLayerListener(layerHandler);
        LayerCache layerCache = BeanProvider.getBean("layerCache",
                LayerCache.class);
        layerCache.invalidateAll(map.getLayers());
    }

    public MapCacheInvalider(LayerListener layerHandler) {
        super();
        this.layerHandler = layerHandler;
    }

}
