/*
 * Stateless attribute distance registered as the Spring bean "euclideanAttributeDistance", so
 * under Spring's default singleton scope one instance is shared. accept picks the
 * AttributeDistanceVisitor overload when it can, and getName looks up "Euclidean.text" on each
 * call.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;

/**
 * The absolute difference of two values of the attribute (the zoning divides it by the range).
 */
@Component("euclideanAttributeDistance")
public class DefaultEuclideanAttributeDistance implements
        EuclideanAttributeDistance
{

    @Override
    public void accept(Visitor visitor)
    {
        // Otherwise the generic visit call is used.
        if (visitor instanceof AttributeDistanceVisitor) {
            ((AttributeDistanceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public String getName()
    {
        return WelnorenLocale.getWelnorenString("Euclidean.text");
    }
}
