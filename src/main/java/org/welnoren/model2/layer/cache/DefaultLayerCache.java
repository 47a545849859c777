/*
 * Holds two Guava loading caches keyed by Layer, one for the zonable flag and one for the
 * fusionable flag. Each flag is computed by its loader on first lookup and kept until it is
 * invalidated, since neither cache sets a size or time limit. Invalidation always clears both
 * caches together. Every removal runs that cache's own removal handler wrapped in
 * LayerRemovalHandler, which also invalidates the layer's source. @Lazy means the Spring bean is
 * created only when first requested.
 */
package org.welnoren.model2.layer.cache;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.processable.fusionable.FusionableCacheLoader;
import org.welnoren.model2.processable.fusionable.FusionableRemovalHandler;
import org.welnoren.model2.processable.zonable.ZonableCacheLoader;
import org.welnoren.model2.processable.zonable.ZonableRemovalHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Fusionable and Zonable layer cache; lookup errors are logged and yield
 * false.
 * 
 */
@Lazy
@Component("layerCache")
public class DefaultLayerCache implements LayerCache {

    private static final Logger log = LoggerFactory.getLogger(DefaultLayerCache.class);

    private final LoadingCache<Layer, Boolean> zonableCache = CacheBuilder.newBuilder()
            .removalListener(new LayerRemovalHandler<>(new ZonableRemovalHandler()))
            .build(new ZonableCacheLoader());

    private final LoadingCache<Layer, Boolean> fusionableCache = CacheBuilder.newBuilder()
            .removalListener(new LayerRemovalHandler<>(new FusionableRemovalHandler()))
            .build(new FusionableCacheLoader());

    @Override
    public void invalidate(Layer layer) {
        // A layer held in both caches triggers removal handling once per cache, so its source
        // invalidation runs twice.
        zonableCache.invalidate(layer);
        fusionableCache.invalidate(layer);
    }

    @Override
    public void invalidateAll() {
        zonableCache.invalidateAll();
        fusionableCache.invalidateAll();
    }

    @Override
    public void invalidateAll(List<? extends Layer> layers) {
        zonableCache.invalidateAll(layers);
        fusionableCache.invalidateAll(layers);
    }

    @Override
    public boolean isFusionable(Layer layer) {
        try {
            // A failed load is not stored, so the next lookup loads again. A loader that returns
            // null throws InvalidCacheLoadException, which is not caught here.
            return fusionableCache.get(layer);
        } catch (ExecutionException | UncheckedExecutionException exception) {
            log.error("Fusionable layer cache error", exception);
            return false;
        }
    }

    @Override
    public boolean isZonable(Layer layer) {
        try {
            return zonableCache.get(layer);
        } catch (ExecutionException | UncheckedExecutionException exception) {
            log.error("Zonable layer cache error", exception);
            return false;
        }
    }

}
