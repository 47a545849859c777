/*
 * Validates a fuzzy attribute distance by checking its fuzzy input. The check is done by an
 * InputDistanceValidator that wraps an InputValidator, which is built from a collection of inputs
 * fixed at construction. The validator is created once in the constructor and reused for every
 * validate call.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute.fuzzy;

import com.google.common.collect.ImmutableList;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.fispro.fis.input.Input;
import org.fispro.fis.input.InputValidator;
import org.fispro.fis.input.distance.InputDistanceValidator;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;

public class FuzzyAttributeDistanceValidator implements
    Validator<FuzzyAttributeDistance> {

  private final InputDistanceValidator inputDistanceValidator;

  public FuzzyAttributeDistanceValidator() {
    // The no-argument form supplies an empty input list.
    this(ImmutableList.<Input>of());
  }

  public FuzzyAttributeDistanceValidator(Iterable<Input> inputs) {
    inputDistanceValidator = new InputDistanceValidator(
        new InputValidator(
            inputs));
  }

  @Override
  public ValidationResult validate(
      FuzzyAttributeDistance fuzzyAttributeDistance) {
    // Only the distance's input is checked, and the input validator's result is returned
    // unchanged.
    return inputDistanceValidator.validate(fuzzyAttributeDistance.getInput());
  }

}
