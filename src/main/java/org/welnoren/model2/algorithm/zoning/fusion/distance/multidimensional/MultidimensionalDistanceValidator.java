/*
 * Validates any multidimensional distance by double dispatch. validate passes this object to the
 * distance's accept and relies on accept calling back the visit overload for its concrete kind.
 * That overload runs a validator for that kind and stores its result in a field, which validate
 * then returns. The field carries the result from visit back to validate, so concurrent calls on
 * one instance would share it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean.EuclideanMultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean.EuclideanMultidimensionalDistanceValidator;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistanceValidator;

public class MultidimensionalDistanceValidator implements
        Validator<MultidimensionalDistance>, MultidimensionalDistanceVisitor
{

    /**
     * Stays null until a visit runs and is not cleared between calls, so it always holds the
     * result of the latest visit.
     */
    private ValidationResult validationResult;

    @Override
    public ValidationResult validate(
            MultidimensionalDistance multidimensionalDistance)
    {
        multidimensionalDistance.accept(this);
        return validationResult;
    }

    @Override
    public void visit(
            EuclideanMultidimensionalDistance euclideanMultidimensionalDistance)
    {
        // A new validator for each visit; for the Euclidean kind it always returns an empty
        // result.
        EuclideanMultidimensionalDistanceValidator euclideanMultidimensionalDistanceValidator = new EuclideanMultidimensionalDistanceValidator();
        validationResult = euclideanMultidimensionalDistanceValidator
                .validate(euclideanMultidimensionalDistance);
    }

    @Override
    public void visit(
            MinkowskiMultidimensionalDistance minkowskiMultidimensionalDistance)
    {
        // Delegates to the Minkowski validator, which passes the distance on to the general
        // MinkowskiDistanceValidator.
        MinkowskiMultidimensionalDistanceValidator minkowskiMultidimensionalDistanceValidator = new MinkowskiMultidimensionalDistanceValidator();
        validationResult = minkowskiMultidimensionalDistanceValidator
                .validate(minkowskiMultidimensionalDistance);
    }

    /**
     * Reached only for a visitable that matches neither overload; throwing makes validate fail at
     * once instead of returning a null or earlier result.
     */
    @Override
    public void visit(Visitable visitable)
    {
        throw new UnsupportedOperationException();
    }

}
