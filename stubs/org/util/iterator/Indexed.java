package org.util.iterator;

/** Replacement for the maker's utility library class org.util.iterator.Indexed: a value with its 0-based position. */
public final class Indexed<T> {

	public final int index;
	public final T value;

	public Indexed(int index, T value) {
		this.index = index;
		this.value = value;
	}
}
