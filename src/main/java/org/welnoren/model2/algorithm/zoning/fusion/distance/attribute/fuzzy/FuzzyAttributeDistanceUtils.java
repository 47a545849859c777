/*
 * Static type test telling whether an attribute distance is the fuzzy kind, which carries an
 * Input.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;

public class FuzzyAttributeDistanceUtils
{

    public static boolean isFuzzyAttributeDistance(
            AttributeDistance attributeDistance)
    {
        // instanceof yields false for null, so a null argument returns false instead of throwing.
        return attributeDistance instanceof FuzzyAttributeDistance;
    }
}
