package org.welnoren.model.layer;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.FeaturableLayer;
import org.welnoren.model.LayerVisitor;
import org.welnoren.model.Style;

/**
 * Feature layer of data points; a LayerVisitor also gets it as a DataLayer.
 */
public abstract class DataLayer extends FeaturableLayer {

    protected DataLayer(String name, Style style) {
        super(name, style);
    }

    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);
        if (visitor instanceof LayerVisitor) {
            ((LayerVisitor) visitor).visit(this);
        }
    }

}
