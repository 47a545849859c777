/*
 * Concrete shapefile contour holding its file; accept sends a ContourVisitor to its own visit
 * overloads and any other visitor to the generic visit.
 */
package org.welnoren.model2.contour.file.shapefile;

import java.io.File;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.file.AbstractFileContour;
import org.welnoren.model2.contour.visitor.ContourVisitor;

public final class DefaultShapefileContour extends AbstractFileContour implements ShapefileContour {

	public DefaultShapefileContour(File file) {
		super(file);
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof ContourVisitor)
			((ContourVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

}
