package jupar.objects;

/**
 * Replacement for the jupar library class jupar.objects.Release, in the modified form the program
 * calls: the version (pkgver) and release number (pkgrel) of a published build.
 */
public class Release {

	private final String pkgVer;
	private final String pkgRel;

	public Release(String pkgVer, String pkgRel) {
		this.pkgVer = pkgVer;
		this.pkgRel = pkgRel;
	}

	public String getPkgVer() {
		return pkgVer;
	}

	public String getPkgRel() {
		return pkgRel;
	}

	@Override
	public String toString() {
		return pkgVer + "-" + pkgRel;
	}
}
