/*
 * Checks DefaultReleaseComparator on pairs written as pkgver-pkgrel and keeps only the sign of
 * each result.
 */
package org.welnoren.jupar.release;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jupar.objects.Release;

import org.junit.jupiter.api.Test;

/** J4: releases order by pkgver as dotted numbers, a snapshot before its release, then by pkgrel. */
class DefaultReleaseComparatorTest {

	private static int compare(String lhs, String rhs) {
		// For example, "1.10-1" splits into pkgver "1.10" and pkgrel "1". A pkgver that holds a
		// hyphen, such as a snapshot, cannot pass through here, so the last case builds its
		// Release objects directly.
		String[] l = lhs.split("-"), r = rhs.split("-");
		return Integer.signum(new DefaultReleaseComparator().compare(new Release(l[0], l[1]), new Release(r[0], r[1])));
	}

	@Test
	void ordersByVersionNumbersThenReleaseNumber() {
		// Parts compare as numbers: 10 > 9, although "1.10" sorts before "1.9" as text.
		assertEquals(1, compare("1.10-1", "1.9-5"));
		assertEquals(-1, compare("1.9-5", "1.10-1"));
		assertEquals(1, compare("1.2.10-1", "1.2.9-1"));
		assertEquals(1, compare("2-1", "1.9.9-1"));
		assertEquals(1, compare("1.0-10", "1.0-9"));
		assertEquals(0, compare("1.0-2", "1.0-2"));
		// With equal leading parts, the pkgver that has an extra part is the newer one.
		assertEquals(1, compare("1.0.1-1", "1.0-1"));
		assertEquals(-1, Integer.signum(new DefaultReleaseComparator().compare(new Release("1.1.0-SNAPSHOT", "5"),
				new Release("1.1.0", "1"))));
	}
}
