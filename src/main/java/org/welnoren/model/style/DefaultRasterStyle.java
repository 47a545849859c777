package org.welnoren.model.style;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

/**
 * Raster style with no settings of its own: the raster is drawn as it is.
 */
public class DefaultRasterStyle extends Style {

    /**
     * Throws ClassCastException unless the visitor is a StyleVisitor.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
