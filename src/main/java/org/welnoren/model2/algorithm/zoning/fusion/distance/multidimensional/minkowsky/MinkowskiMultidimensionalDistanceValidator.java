/*
 * Validates a Minkowski multidimensional distance by handing it, as a plain MinkowskiDistance, to
 * the general validator and returning that result unchanged.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.functional.distance.minkowski.MinkowskiDistanceValidator;

public class MinkowskiMultidimensionalDistanceValidator implements
        Validator<MinkowskiMultidimensionalDistance>
{

    @Override
    public ValidationResult validate(
            MinkowskiMultidimensionalDistance minkowskiMultidimensionalDistance)
    {
        // A new instance on each call, so no validator object is shared between calls.
        MinkowskiDistanceValidator minkowskiDistanceValidator = new MinkowskiDistanceValidator();
        return minkowskiDistanceValidator.validate(minkowskiMultidimensionalDistance);
    }

}
