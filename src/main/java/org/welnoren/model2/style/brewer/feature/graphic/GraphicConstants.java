/*
 * Default size for a graphic plus lower and upper size bounds.
 */
package org.welnoren.model2.style.brewer.feature.graphic;

public class GraphicConstants {

	public static final int DEFAULT_SIZE = 10;
	public static final int MINIMUM_SIZE = 3;
	public static final int MAXIMUM_SIZE = 25;
}
