/*
 * Reads the boolean key enabled from the user preference node org/geovit, defaulting to false when
 * the key is unset.
 */
package org.welnoren.model2.algorithm.geovit;

import java.util.prefs.Preferences;

public class GeoVITPreferences {
	private static final boolean IS_GEOVIT_ENABLED = false;
	private static final Preferences GEOVIT_NODE = Preferences.userRoot().node(
			"org/geovit");

	public static boolean isGeoVITEnabled() {
		return GEOVIT_NODE.getBoolean("enabled", IS_GEOVIT_ENABLED);
	}
}
