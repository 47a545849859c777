/*
 * Geometry made of several points, exposed as a list of Point values.
 */
package org.welnoren.model2.geometry.multi.point;

import java.util.List;

import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.point.Point;

public interface MultiPoint extends Geometry {
    
    List<Point> getPoints();

}
