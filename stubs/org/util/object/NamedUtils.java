package org.util.object;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Objects;

/** Replacement for the maker's utility library class org.util.object.NamedUtils: helpers over names. */
public final class NamedUtils {

	private NamedUtils() {
	}

	/** Lazy view of the names. */
	public static Iterable<String> toNames(Iterable<? extends Named> nameds) {
		return Iterables.transform(nameds, Named::getName);
	}

	public static Predicate<Named> isNamed(String name) {
		return named -> named != null && Objects.equals(name, named.getName());
	}

	/** The first element with the same name as {@code named}. */
	public static <T extends Named> Optional<T> tryFindNamed(Iterable<T> nameds, Named named) {
		return Iterables.tryFind(nameds, isNamed(named.getName()));
	}

	/** Gives the i-th name to the i-th nameable, up to the shorter of the two. */
	public static void setNames(Iterable<? extends Nameable> nameables, Iterable<String> names) {
		Iterator<? extends Nameable> nameableIterator = nameables.iterator();
		Iterator<String> nameIterator = names.iterator();
		while (nameableIterator.hasNext() && nameIterator.hasNext()) {
			nameableIterator.next().setName(nameIterator.next());
		}
	}
}
