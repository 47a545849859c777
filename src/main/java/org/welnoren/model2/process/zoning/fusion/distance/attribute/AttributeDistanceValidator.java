/*
 * Validation works by double dispatch. validate calls accept, which calls back one visit overload.
 * That overload stores its result in validationResult, and validate then returns it. Euclidean and
 * fuzzy distances go to their own validators, none returns an empty result, and any other
 * Visitable throws.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none.NoneAttributeDistance;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistanceValidator;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistanceValidator;

/**
 * Hands each attribute distance to its own validator; "none" has nothing to check. The result
 * passes through a field, so one instance must not validate on several threads at once.
 */
public class AttributeDistanceValidator implements Validator<AttributeDistance>, AttributeDistanceVisitor {

  /**
   * Written only by a visit overload, so validate returns whatever the last overload run during
   * accept left here.
   */
  private ValidationResult validationResult;

  @Override
  public ValidationResult validate(AttributeDistance attributeDistance) {
    // Must run before the return, because the result is set only during this callback.
    attributeDistance.accept(this);
    return validationResult;
  }

  @Override
  public void visit(EuclideanAttributeDistance euclideanAttributeDistance) {
    // A fresh validator is made per call, so no state carries over between validations.
    validationResult = new EuclideanAttributeDistanceValidator().validate(euclideanAttributeDistance);
  }

  @Override
  public void visit(FuzzyAttributeDistance fuzzyAttributeDistance) {
    validationResult = new FuzzyAttributeDistanceValidator().validate(fuzzyAttributeDistance);
  }

  @Override
  public void visit(NoneAttributeDistance noneAttributeDistance) {
    // EMPTY holds no messages, so the distance counts as valid.
    validationResult = ValidationResult.EMPTY;
  }

  @Override
  public void visit(Visitable visitable) {
    // Reached for a Visitable of another type, so validate throws instead of returning a result.
    throw new UnsupportedOperationException();
  }
}
