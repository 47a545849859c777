/*
 * Extends the jga Visitor with one visit overload for each concrete style class, ten in all. Java
 * picks the overload at compile time from the argument's static type, so callers must pass a value
 * typed as the concrete style to reach its method.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.style.BrewerStyle;
import org.welnoren.model.style.ColorRasterStyle;
import org.welnoren.model.style.DefaultRasterStyle;
import org.welnoren.model.style.DefaultStyle;
import org.welnoren.model.style.GrayscaleRasterStyle;
import org.welnoren.model.style.LineStyle;
import org.welnoren.model.style.PointStyle;
import org.welnoren.model.style.PolygonStyle;
import org.welnoren.model.style.RasterStyle;
import org.welnoren.model.style.SLDStyle;

public interface StyleVisitor extends Visitor
{

    void visit(DefaultStyle style);

    void visit(SLDStyle style);

    void visit(LineStyle style);

    void visit(PointStyle style);

    void visit(PolygonStyle style);

    void visit(BrewerStyle style);

    void visit(DefaultRasterStyle style);

    void visit(RasterStyle style);

    void visit(ColorRasterStyle style);

    void visit(GrayscaleRasterStyle style);
}
