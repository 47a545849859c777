package org.welnoren.model2.coordinate_system.chooser.item;

/**
 * The filter searches both fields, and the code must parse as an int to be resolved.
 */
public interface CoordinateSystemItem {

	String getCode();

	String getDescription();

}
