/*
 * Implements every StyleVisitor method as a no-op, including the generic visit(Visitable)
 * inherited from the jga Visitor. Subclasses override only the style types they handle, and any
 * other visit call does nothing.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitable;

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

public class StyleVisitorAdapter implements StyleVisitor
{

    /**
     * This runs when the argument's static type matches none of the style overloads, for example a
     * value typed as Style, since Style is Visitable.
     */
    public void visit(final Visitable visitable)
    {
        // Empty
    }

    public void visit(final DefaultStyle style)
    {
        // Empty
    }

    public void visit(final SLDStyle style)
    {
        // Empty
    }

    public void visit(final LineStyle style)
    {
        // Empty
    }

    public void visit(final PointStyle style)
    {
        // Empty
    }

    public void visit(final PolygonStyle style)
    {
        // Empty
    }

    public void visit(final BrewerStyle style)
    {
        // Empty
    }

    public void visit(final DefaultRasterStyle style)
    {
        // Empty
    }

    public void visit(final RasterStyle style)
    {
        // Empty
    }

    public void visit(final ColorRasterStyle style)
    {
    }

    public void visit(final GrayscaleRasterStyle style)
    {
        // Empty
    }
}
