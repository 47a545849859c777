/*
 * Line style owning one line model, which XStream stores under the element name "line".
 */
package org.welnoren.model.style;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

/**
 * Line style with a line model, created by the constructor.
 */
public class LineStyle extends Style {

    @XStreamAlias("line")
    private LineModel lineModel;

    public LineStyle() {
        super();
        lineModel = new LineModel();
    }

    public LineModel getLineModel() {
        return lineModel;
    }

    /**
     * Casts the visitor to StyleVisitor, so passing any other Visitor throws ClassCastException.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
