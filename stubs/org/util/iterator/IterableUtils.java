package org.util.iterator;

import com.google.common.collect.Lists;

import java.util.List;

/** Replacement for the maker's utility library class org.util.iterator.IterableUtils: copies into lists. */
public final class IterableUtils {

	private IterableUtils() {
	}

	/** A new list, typed by a supertype of the elements. */
	public static <T> List<T> copySuperOf(Iterable<? extends T> iterable) {
		return Lists.newArrayList(iterable);
	}
}
