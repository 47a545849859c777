package org.util.object;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

/** Replacement for the maker's utility library class org.util.object.ObjectUtils: type tests and casts as Guava functions. */
public final class ObjectUtils {

	private ObjectUtils() {
	}

	/** True for non-null instances of {@code type}. */
	public static Predicate<Object> isAssignableFrom(Class<?> type) {
		return Predicates.instanceOf(type);
	}

	public static <T> Function<Object, T> toCast(Class<T> type) {
		return type::cast;
	}
}
