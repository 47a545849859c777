package org.util.application.version;

/** Replacement for the maker's utility library class org.util.application.version.DefaultVersion: a version given by its text. */
public class DefaultVersion implements Version {

	private final String version;

	public DefaultVersion(String version) {
		this.version = version;
	}

	@Override
	public String getVersion() {
		return version;
	}
}
