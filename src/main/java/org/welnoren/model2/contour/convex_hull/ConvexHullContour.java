/*
 * Contour type for the convex hull kind, told apart by type alone.
 */
package org.welnoren.model2.contour.convex_hull;

import org.welnoren.model2.contour.Contour;

public interface ConvexHullContour extends Contour {

}
