/*
 * Fuzzy attribute distance bean that carries a FIS input. Because it is prototype-scoped, each
 * request to Spring yields a new instance whose input is null, unlike the stateless distances.
 * accept and getName follow the same dispatch and localized-name pattern, and setInput fires
 * PROPERTY_INPUT.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.fispro.fis.input.Input;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;

/**
 * The distance of two values through the fuzzy partition (the input) of the attribute. Prototype:
 * callers set the input of the bean they get.
 */
@Component("fuzzyAttributeDistance")
@Scope("prototype")
public class FuzzyAttributeDistanceModel extends Model implements FuzzyAttributeDistance
{

    /**
     * Null until setInput is called.
     */
    private Input input;

    @Override
    public void accept(Visitor visitor)
    {
        if (visitor instanceof AttributeDistanceVisitor) {
            ((AttributeDistanceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public String getName()
    {
        return WelnorenLocale.getWelnorenString("Fuzzy.text");
    }

    @Override
    public Input getInput()
    {
        return input;
    }

    @Override
    public void setInput(Input input)
    {
        // Java evaluates arguments left to right, so this.input is read as the old value before
        // the assignment stores the new one and yields it.
        firePropertyChange(PROPERTY_INPUT, this.input, this.input = input);
    }
}
