/*
 * Checks the a1 parameter of a variogram fit against its fitting method by double dispatch.
 * validate stores a1 and hands this object to the method's accept. The matching visit overload
 * then writes the outcome into a field, and validate returns that field. Each call replaces the
 * stored state, so calls from several threads on one instance would overwrite each other.
 */
package org.welnoren.model2.process.variogram.fitting;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.process.variogram.fitting.method.Exponential;
import org.welnoren.model2.process.variogram.fitting.method.Gaussian;
import org.welnoren.model2.process.variogram.fitting.method.Linear;
import org.welnoren.model2.process.variogram.fitting.method.Method;
import org.welnoren.model2.process.variogram.fitting.method.MethodVisitor;
import org.welnoren.model2.process.variogram.fitting.method.Spherical;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

/**
 * Semantically, 'a' must be greater than zero for Gaussian, Exponential, and
 * Spherical methods. For linear method, no validation applies.
 */
public class A1Validator implements
    BinaryValidator<Method, Double>, MethodVisitor {

  /**
   * Input of the current validate call, read by validateA1.
   */
  private double a1;

  /**
   * Set only inside the visit methods; validate and getValidationResult return it.
   */
  private ValidationResult validationResult;

  @Override
  public ValidationResult validate(Method method, Double a1) {
    // Unboxing the Double throws NullPointerException when a1 is null.
    this.a1 = a1;
    // The value returned next is whatever the visit callback reached through accept wrote.
    method.accept(this);
    return validationResult;
  }

  private void validateA1() {
    // For example, a1 = -1.0 gives an ERROR entry named "a1", while 2.5 passes.
    validationResult = RangeContainValidatorUtils
        .greaterThanValidator(0.0, "a1", Severity.ERROR)
        .validate(a1);
  }

  @Override
  public void visit(Exponential exponential) {
    validateA1();
  }

  @Override
  public void visit(Gaussian gaussian) {
    validateA1();
  }

  @Override
  public void visit(Linear linear) {
    // The linear method has no constraint on a1, so the result is empty.
    validationResult = ValidationResult.EMPTY;
  }

  @Override
  public void visit(Spherical spherical) {
    validateA1();
  }

  @Override
  public void visit(Visitable visitable) {
    // A visitable that is not one of the four method types is rejected with an exception rather
    // than passed.
    throw new UnsupportedOperationException();
  }

  /**
   * Result of the latest validate call, or null before the first one.
   */
  public ValidationResult getValidationResult() {
    return validationResult;
  }

}
