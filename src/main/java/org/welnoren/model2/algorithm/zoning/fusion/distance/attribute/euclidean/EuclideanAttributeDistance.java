/*
 * Adds no members; only the subtype lets callers tell this kind of attribute distance apart from
 * the others.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;

public interface EuclideanAttributeDistance extends AttributeDistance
{

}
