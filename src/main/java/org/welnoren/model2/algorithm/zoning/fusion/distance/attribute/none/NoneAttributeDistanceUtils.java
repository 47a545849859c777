/*
 * Static type test telling whether an attribute distance is the none kind.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;

public class NoneAttributeDistanceUtils
{

    public static boolean isNoneAttributeDistance(
            AttributeDistance attributeDistance)
    {
        // instanceof yields false for null, so a null argument returns false instead of throwing.
        return attributeDistance instanceof NoneAttributeDistance;
    }
}
