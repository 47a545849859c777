/*
 * Prototype bean for the Minkowski distance choice; its one parameter p is a bound JGoodies
 * property, so each user gets its own copy and a view can edit p and listen for changes. Visitors
 * are routed to the distance-specific overload when they are distance visitors.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistanceVisitor;

/**
 * The p-th root of the sum of the attribute distances raised to p (p = 1 until set).
 */
@Component("minkowskiMultidimensionalDistance")
@Scope("prototype")
public class MinkowskiMultidimensionalDistanceModel extends Model implements
        MinkowskiMultidimensionalDistance
{

    public static final String PROPERTY_P = "p";

    private double p = 1;

    @Override
    public void accept(Visitor visitor)
    {
        if (visitor instanceof MultidimensionalDistanceVisitor) {
            ((MultidimensionalDistanceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public String getName()
    {
        return WelnorenLocale.getWelnorenString("Minkowski.text");
    }

    @Override
    public double getP()
    {
        return p;
    }

    public void setP(double p)
    {
        // The old value is read as the second argument before the assignment in the third runs, so
        // listeners get the old p, then the new one.
        firePropertyChange(PROPERTY_P, this.p, this.p = p);
    }
}
