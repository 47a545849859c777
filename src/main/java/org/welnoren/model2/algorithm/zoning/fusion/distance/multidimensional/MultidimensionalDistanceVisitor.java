/*
 * Visitor with one overload per multidimensional distance kind. Any new kind needs an overload
 * here, and the language then makes every implementing visitor, such as the validator, handle it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean.EuclideanMultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistance;

public interface MultidimensionalDistanceVisitor extends Visitor
{

    public void visit(EuclideanMultidimensionalDistance euclideanMultidimensionalDistance);

    public void visit(MinkowskiMultidimensionalDistance minkowskiMultidimensionalDistance);

}
