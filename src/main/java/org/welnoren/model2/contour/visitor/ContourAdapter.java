/*
 * Base contour visitor in which each overload throws UnsupportedOperationException unless a
 * subclass overrides it. CSV and shapefile contours are forwarded to the FileContour overload, so
 * a subclass that overrides only that method handles both file kinds the same way.
 */
package org.welnoren.model2.contour.visitor;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.FileContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;

public class ContourAdapter implements ContourVisitor {

	@Override
	public void visit(final Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void visit(final ConvexHullContour convexHullContour) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void visit(final FileContour fileContour) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void visit(final CsvContour csvContour) {
		// The cast selects the FileContour overload at compile time; without it this call would
		// pick the CsvContour overload again and recurse until the stack overflows.
		visit((FileContour) csvContour);
	}

	@Override
	public void visit(final ShapefileContour shapefileContour) {
		visit((FileContour) shapefileContour);
	}

}
