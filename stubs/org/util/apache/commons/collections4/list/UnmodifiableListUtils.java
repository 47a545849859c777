package org.util.apache.commons.collections4.list;

import java.util.List;

import org.apache.commons.collections4.list.UnmodifiableList;

import com.google.common.collect.Lists;

/**
 * Replacement for the maker's utility library class
 * org.util.apache.commons.collections4.list.UnmodifiableListUtils: read-only list copies.
 */
public final class UnmodifiableListUtils {

    private UnmodifiableListUtils() {
    }

    /** A read-only copy of the elements, in order; null elements are kept. */
    public static <T> List<T> getUnmodifiableList(Iterable<? extends T> iterable) {
        return UnmodifiableList.unmodifiableList(Lists.newArrayList(iterable));
    }
}
