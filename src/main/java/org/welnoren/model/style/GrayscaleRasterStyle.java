package org.welnoren.model.style;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.StyleVisitor;

/**
 * Draws one band as a grey ramp.
 */
public class GrayscaleRasterStyle extends AbstractBandRasterStyle {

    /**
     * Throws ClassCastException unless the visitor is a StyleVisitor.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
