package org.util.application.version;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.Comparators;
import com.google.common.primitives.Longs;

import java.util.Comparator;

/**
 * Replacement for the maker's utility library class org.util.application.version.DefaultVersionComparator:
 * compares the "."- or "-"-separated parts in turn, numbers by value and other parts as text; a
 * version that is a prefix of another comes first.
 */
public class DefaultVersionComparator implements VersionComparator {

	private static final Splitter PARTS = Splitter.on(CharMatcher.anyOf(".-"));

	private static final Comparator<Iterable<String>> LEXICOGRAPHICAL = Comparators.lexicographical((lhs, rhs) -> {
		Long lhsNumber = Longs.tryParse(lhs);
		Long rhsNumber = Longs.tryParse(rhs);
		return lhsNumber != null && rhsNumber != null ? lhsNumber.compareTo(rhsNumber) : lhs.compareTo(rhs);
	});

	@Override
	public int compare(Version lhs, Version rhs) {
		return LEXICOGRAPHICAL.compare(PARTS.split(lhs.getVersion()), PARTS.split(rhs.getVersion()));
	}
}
