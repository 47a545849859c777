package org.util.guava.cache;

import com.google.common.cache.ForwardingLoadingCache;
import com.google.common.cache.LoadingCache;

/**
 * Replacement for the maker's utility library class org.util.guava.cache.LoadingCacheDecorator: a
 * loading cache that forwards every call to the wrapped one.
 */
public class LoadingCacheDecorator<K, V> extends ForwardingLoadingCache.SimpleForwardingLoadingCache<K, V> {

    public LoadingCacheDecorator(LoadingCache<K, V> delegate) {
        super(delegate);
    }
}
