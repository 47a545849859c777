/*
 * Marker type for file contours read from shapefiles; it adds no members.
 */
package org.welnoren.model2.contour.file.shapefile;

import org.welnoren.model2.contour.file.FileContour;

public interface ShapefileContour extends FileContour {

}
