package org.welnoren.model.style;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

/**
 * Style with no settings of its own: the layer is drawn the renderer's default way.
 */
public class DefaultStyle extends Style {

    /**
     * Throws ClassCastException unless the visitor is a StyleVisitor.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
