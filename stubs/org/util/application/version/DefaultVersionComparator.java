package org.util.application.version;

import org.apache.maven.artifact.versioning.ComparableVersion;

/**
 * Replacement for the maker's utility library class org.util.application.version.DefaultVersionComparator:
 * hands on to Maven's version ordering, so numeric parts compare by value (1.10 after 1.9, 1.0.1 after
 * 1.0) and a snapshot or other qualifier comes before the release of the same number.
 */
public class DefaultVersionComparator implements VersionComparator {

	@Override
	public int compare(Version lhs, Version rhs) {
		return new ComparableVersion(lhs.getVersion()).compareTo(new ComparableVersion(rhs.getVersion()));
	}
}
