/*
 * Feature layer backed by a filter process model, kept for subclasses and serialized under the
 * filter alias; visiting runs the generic handling first, then calls visit with this layer typed
 * as a FilterLayer for layer visitors.
 */
package org.welnoren.model.process.filter;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.FeaturableLayer;
import org.welnoren.model.LayerVisitor;
import org.welnoren.model.Style;

public abstract class FilterLayer extends FeaturableLayer {

    @XStreamAlias("filter")
    private final FilterProcessModel filterProcessModel;

    protected FilterProcessModel getFilterProcessModel() {
        return filterProcessModel;
    }

    protected FilterLayer(FilterProcessModel filterProcess, String name,
            Style style) {
        super(name, style);
        this.filterProcessModel = filterProcess;
    }

    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);
        // Other visitor types only get the superclass handling.
        if (visitor instanceof LayerVisitor) {
            ((LayerVisitor) visitor).visit(this);
        }
    }
}
