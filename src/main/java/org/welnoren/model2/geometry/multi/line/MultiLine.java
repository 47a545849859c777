/*
 * Geometry made of several lines, exposed as a list of Line values.
 */
package org.welnoren.model2.geometry.multi.line;

import java.util.List;

import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.line.Line;

public interface MultiLine extends Geometry {

    List<Line> getLines();

}
