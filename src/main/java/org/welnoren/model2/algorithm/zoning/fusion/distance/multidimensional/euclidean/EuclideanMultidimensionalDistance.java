/*
 * Adds no members; the subtype alone selects the Euclidean overload of the visitor.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;

public interface EuclideanMultidimensionalDistance extends
        MultidimensionalDistance
{

}
