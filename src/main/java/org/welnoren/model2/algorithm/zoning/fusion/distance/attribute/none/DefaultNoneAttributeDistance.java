/*
 * Stateless attribute distance for leaving the attribute out, registered as the Spring bean
 * "noneAttributeDistance". It holds no settings, only the visitor dispatch and the localized
 * "None.text" name.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;

/**
 * The attribute is left out of the distance between points.
 */
@Component("noneAttributeDistance")
public class DefaultNoneAttributeDistance implements NoneAttributeDistance
{

    @Override
    public void accept(Visitor visitor)
    {
        // An AttributeDistanceVisitor gets the typed overload, and any other visitor gets the
        // generic visit.
        if (visitor instanceof AttributeDistanceVisitor) {
            ((AttributeDistanceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public String getName()
    {
        return WelnorenLocale.getWelnorenString("None.text");
    }
}
