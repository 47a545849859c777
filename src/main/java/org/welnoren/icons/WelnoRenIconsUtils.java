/*
 * Gathers the application window icon in three sizes, 16, 32 and 64 pixels, each loaded through
 * the default AWT toolkit from a system class path resource, and returns them as one immutable
 * list.
 */
package org.welnoren.icons;

import com.google.common.collect.ImmutableList;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.List;

public class WelnoRenIconsUtils {
	public static List<Image> getWelnoRenIcons() {
		return ImmutableList
				.of(Toolkit
						.getDefaultToolkit()
						.getImage(
								ClassLoader
										.getSystemResource("org/welnoren/resources/icons/welnoren-16.png")),
						Toolkit.getDefaultToolkit().getImage(
								ClassLoader
										.getSystemResource("org/welnoren/resources/icons/welnoren-32.png")),
						Toolkit.getDefaultToolkit().getImage(
								ClassLoader
										.getSystemResource("org/welnoren/resources/icons/welnoren-64.png")));
	}
}
