/*
 * Named colour source reporting a colour maximum and returning colours per class count.
 */
package org.welnoren.model2.style.brewer.classification.palette;

import java.awt.Color;
import java.util.List;

import org.util.object.Named;

public interface Palette extends Named {

	int getMaxColors();

	List<Color> getColors(int numClasses);

}
