package org.welnoren.icons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/** J3: the application icons load at their three sizes (ImageIcon waits for the loading). */
class WelnoRenIconsUtilsTest {

	@Test
	void iconsLoadAtTheirSizes() {
		List<Image> icons = WelnoRenIconsUtils.getWelnoRenIcons();
		assertEquals(List.of(16, 32, 64), icons.stream().map(icon -> new ImageIcon(icon).getIconWidth()).toList());
		assertEquals(List.of(16, 32, 64), icons.stream().map(icon -> new ImageIcon(icon).getIconHeight()).toList());
	}
}
