package org.util.application.version;

import java.util.Comparator;

/** Replacement for the maker's utility library interface org.util.application.version.VersionComparator: orders {@link Version}s. */
public interface VersionComparator extends Comparator<Version> {
}
