/*
 * Validates any zone distance by double dispatch. validate passes this object to the distance's
 * accept and relies on accept calling back the visit overload for the maximum, mean or minimum
 * kind. That overload runs the validator for its kind and stores the result in a field, which
 * validate returns. The field carries the result from visit back to validate, so concurrent calls
 * on one instance would share it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum.MaximumZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum.MaximumZoneDistanceValidator;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean.MeanZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean.MeanZoneDistanceValidator;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum.MinimumZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum.MinimumZoneDistanceValidator;

public class ZoneDistanceValidator implements Validator<ZoneDistance>,
        ZoneDistanceVisitor
{

    /**
     * Stays null until a visit runs and is not cleared between calls, so it always holds the
     * latest visit's result.
     */
    private ValidationResult validationResult;

    @Override
    public ValidationResult validate(ZoneDistance zoneDistance)
    {
        zoneDistance.accept(this);
        return validationResult;
    }

    @Override
    public void visit(MaximumZoneDistance maximumZoneDistance)
    {
        // A new validator per visit; for the maximum kind it always returns an empty result.
        MaximumZoneDistanceValidator maximumZoneDistanceValidator = new MaximumZoneDistanceValidator();
        validationResult = maximumZoneDistanceValidator
                .validate(maximumZoneDistance);
    }

    @Override
    public void visit(MeanZoneDistance meanZoneDistance)
    {
        // Delegates to the validator for the mean kind and keeps its result for validate.
        MeanZoneDistanceValidator meanZoneDistanceValidator = new MeanZoneDistanceValidator();
        validationResult = meanZoneDistanceValidator.validate(meanZoneDistance);
    }

    @Override
    public void visit(MinimumZoneDistance minimumZoneDistance)
    {
        // Delegates to the validator for the minimum kind and keeps its result for validate.
        MinimumZoneDistanceValidator minimumZoneDistanceValidator = new MinimumZoneDistanceValidator();
        validationResult = minimumZoneDistanceValidator
                .validate(minimumZoneDistance);
    }

    /**
     * Reached only for a visitable that matches none of the three overloads; throwing makes
     * validate fail at once instead of returning a null or earlier result.
     */
    @Override
    public void visit(Visitable visitable)
    {
        throw new UnsupportedOperationException();
    }

}
