/*
 * Spring singleton bean "euclideanMultidimensionalDistance" for the Euclidean choice of
 * multidimensional distance: it holds no state, only routes visitors to itself and gives a
 * localized display name.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistanceVisitor;

/**
 * The square root of the sum of the squared attribute distances.
 */
@Component("euclideanMultidimensionalDistance")
public class DefaultEuclideanMultidimensionalDistance implements
        EuclideanMultidimensionalDistance
{

    @Override
    public void accept(Visitor visitor)
    {
        // A distance visitor gets its Euclidean-specific overload; any other jga visitor falls
        // back to the generic visit.
        if (visitor instanceof MultidimensionalDistanceVisitor) {
            ((MultidimensionalDistanceVisitor) visitor).visit(this);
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
