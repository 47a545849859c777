package org.util.iterator;

import com.google.common.collect.Iterators;

/** Replacement for the maker's utility library class org.util.iterator.With: pairs elements with their positions. */
public final class With {

	private With() {
	}

	/** Lazy view; each iteration numbers from 0. */
	public static <T> Iterable<Indexed<T>> index(Iterable<T> iterable) {
		return () -> {
			int[] next = { 0 };
			return Iterators.transform(iterable.iterator(), value -> new Indexed<>(next[0]++, value));
		};
	}
}
