/*
 * Validator for the Euclidean multidimensional kind that accepts every instance without inspecting
 * it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class EuclideanMultidimensionalDistanceValidator implements
        Validator<EuclideanMultidimensionalDistance>
{

    @Override
    public ValidationResult validate(
            EuclideanMultidimensionalDistance euclideanMultidimensionalDistance)
    {
        // EMPTY holds no errors or warnings, so this kind always passes, even when the argument is
        // null.
        return ValidationResult.EMPTY;
    }

}
