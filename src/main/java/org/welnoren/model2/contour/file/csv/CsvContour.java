/*
 * Marker type for file contours read from CSV; it adds no members.
 */
package org.welnoren.model2.contour.file.csv;

import org.welnoren.model2.contour.file.FileContour;

public interface CsvContour extends FileContour {

}
