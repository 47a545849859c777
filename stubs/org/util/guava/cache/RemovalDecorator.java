package org.util.guava.cache;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

/**
 * Replacement for the maker's utility library class org.util.guava.cache.RemovalDecorator: a
 * removal listener that forwards each notification to the wrapped one.
 */
public class RemovalDecorator<K, V> implements RemovalListener<K, V> {

    private final RemovalListener<K, V> delegate;

    public RemovalDecorator(RemovalListener<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRemoval(RemovalNotification<K, V> notification) {
        delegate.onRemoval(notification);
    }
}
