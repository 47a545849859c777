package org.welnoren.model.style;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

/**
 * Feature style that colours the features by classes of one attribute; the constructor creates the
 * classifier model.
 */
public class BrewerStyle extends Style {

    public static final String PROPERTY_ATTRIBUTE = "attribute";

    /**
     * Name of the classified attribute; null until one is chosen.
     */
    private String attribute;

    @XStreamAlias("classifier")
    private ClassifierModel classifierModel;

    public BrewerStyle() {
        super();
        classifierModel = new ClassifierModel();
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        String oldAttribute = this.attribute;
        this.attribute = attribute;
        firePropertyChange(PROPERTY_ATTRIBUTE, oldAttribute, attribute);
    }

    public ClassifierModel getClassifierModel() {
        return classifierModel;
    }

    /**
     * Throws ClassCastException unless the visitor is a StyleVisitor.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
