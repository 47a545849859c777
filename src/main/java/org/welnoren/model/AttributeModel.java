package org.welnoren.model;

import net.sf.jga.fn.Visitor;

import org.util.object.NameableModel;

/**
 * An attribute of a featurable layer, known by its name.
 */
public class AttributeModel extends NameableModel implements Attribute {

    public AttributeModel(String name) {
        super(name);
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
