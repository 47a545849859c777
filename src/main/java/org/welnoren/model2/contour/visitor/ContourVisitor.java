/*
 * Adds one visit overload per contour type to the jga Visitor, so a visitor can receive each
 * contour kind through its own typed method; CSV and shapefile contours get overloads beside the
 * general FileContour one.
 */
package org.welnoren.model2.contour.visitor;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.FileContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;

public interface ContourVisitor extends Visitor {

	void visit(ConvexHullContour convexHullContour);

	void visit(FileContour fileContour);

	void visit(CsvContour csvContour);

	void visit(ShapefileContour shapefileContour);

}
