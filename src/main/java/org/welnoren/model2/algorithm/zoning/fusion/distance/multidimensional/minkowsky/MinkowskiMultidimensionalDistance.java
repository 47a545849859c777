/*
 * Multidimensional distance that also carries the general Minkowski distance contract, so
 * MinkowskiDistanceValidator can check it, and can be copied as a bean.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;
import org.util.functional.distance.minkowski.MinkowskiDistance;
import org.util.lang.BeanCloneable;

public interface MinkowskiMultidimensionalDistance extends MinkowskiDistance,
        MultidimensionalDistance, BeanCloneable<MinkowskiMultidimensionalDistance>
{

}
