/*
 * Concrete CSV contour holding its file; accept sends a ContourVisitor to its own visit overloads
 * and any other visitor to the generic visit.
 */
package org.welnoren.model2.contour.file.csv;

import java.io.File;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.file.AbstractFileContour;
import org.welnoren.model2.contour.visitor.ContourVisitor;

public final class DefaultCsvContour extends AbstractFileContour implements CsvContour {

	public DefaultCsvContour(File file) {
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
