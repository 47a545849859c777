/*
 * Validator for the maximum zone distance kind that accepts every instance without inspecting it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class MaximumZoneDistanceValidator implements
        Validator<MaximumZoneDistance>
{

    @Override
    public ValidationResult validate(MaximumZoneDistance maximumZoneDistance)
    {
        // EMPTY holds no errors or warnings, so this kind always passes.
        return ValidationResult.EMPTY;
    }

}
