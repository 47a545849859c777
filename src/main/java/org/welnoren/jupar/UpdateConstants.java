/*
 * Holds the update repository address and the snapshot repository address derived from it by
 * appending "snapshot".
 */
package org.welnoren.jupar;

import org.util.net.UrlUtils;

public class UpdateConstants {
	public static String UPDATE_REPOSITORY_URL = "https://www.updates-host.example/download/install/windows";

	public static String UPDATE_SNAPSHOT_REPOSITORY_URL = UrlUtils
			.concatUrl(UPDATE_REPOSITORY_URL, "snapshot");
}
