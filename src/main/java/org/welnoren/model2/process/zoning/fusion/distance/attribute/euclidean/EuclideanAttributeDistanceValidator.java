/*
 * Validator for the Euclidean attribute distance that reports nothing: validate returns the empty
 * result for any argument, null included.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute.euclidean;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;

public class EuclideanAttributeDistanceValidator implements
    Validator<EuclideanAttributeDistance> {

  @Override
  public ValidationResult validate(
      EuclideanAttributeDistance euclideanAttributeDistance) {
    return ValidationResult.EMPTY;
  }

}
