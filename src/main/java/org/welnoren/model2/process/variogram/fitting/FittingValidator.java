/*
 * Validates a fitting by checking only its a1 value against its method, delegating the check to
 * A1Validator.
 */
package org.welnoren.model2.process.variogram.fitting;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.process.variogram.fitting.method.Method;

public class FittingValidator implements Validator<Fitting> {

  @Override
  public ValidationResult validate(Fitting fitting) {
    return validateA1(fitting.getMethod(), fitting.getA1());
  }

  private ValidationResult validateA1(Method method, double a1) {
    // A fresh A1Validator per call, since it keeps its state in fields.
    return new A1Validator().validate(method, a1);
  }

}
