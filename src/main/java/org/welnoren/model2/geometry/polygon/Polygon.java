package org.welnoren.model2.geometry.polygon;

import java.util.List;

import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.point.Point;

/**
 * A polygon is a surface defined by one exterior ring and possibly interior
 * rings.
 * 
 */
public interface Polygon extends Geometry {

    /**
     * @return The bounds (exterior ring) of this polygon.
     */
    List<Point> getBounds();

    /**
     * True when getHoles returns a non-empty list.
     */
    boolean hasHoles();

    /**
     * Interior rings, each given as a polygon.
     */
    List<Polygon> getHoles();

}
