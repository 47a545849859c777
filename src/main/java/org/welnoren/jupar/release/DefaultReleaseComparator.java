/*
 * Orders releases by package version, and by package release only when the versions are equal.
 */
package org.welnoren.jupar.release;

import jupar.objects.Release;

import org.util.application.version.DefaultVersion;
import org.util.application.version.DefaultVersionComparator;
import org.util.application.version.Version;
import org.util.application.version.VersionComparator;

public class DefaultReleaseComparator implements ReleaseComparator {

    public DefaultReleaseComparator() {
        super();
    }

    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Release lhsRelease, Release rhsRelease) {
        if (lhsRelease.getPkgVer().equals(rhsRelease.getPkgVer())) {
            try {
                // Numeric releases compare by difference: "3" against "10" gives -7. If either
                // release is not an integer, the string comparison runs instead, and there "3"
                // sorts after "10".
                return Integer.parseInt(lhsRelease.getPkgRel()) - Integer.parseInt(rhsRelease.getPkgRel());
            }
            catch (NumberFormatException exception) {
                return lhsRelease.getPkgRel().compareTo(rhsRelease.getPkgRel());
            }
        }
        else {
            // Different versions are compared through DefaultVersion parsing instead of as plain
            // strings.
            Version lhsVersion = new DefaultVersion(lhsRelease.getPkgVer());
            Version rhsVersion = new DefaultVersion(rhsRelease.getPkgVer());
            VersionComparator versionComparator = new DefaultVersionComparator();
            return versionComparator.compare(lhsVersion, rhsVersion);
        }

    }
}
