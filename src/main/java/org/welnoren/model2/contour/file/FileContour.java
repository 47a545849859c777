/*
 * Marks a contour that is also file-backed, joining both parent interfaces.
 */
package org.welnoren.model2.contour.file;

import org.welnoren.model2.contour.Contour;
import org.util.io.Fileable;

public interface FileContour extends Fileable, Contour {

}
