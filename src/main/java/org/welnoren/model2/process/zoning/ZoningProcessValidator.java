/*
 * Validator that accepts every zoning process: validate always returns the empty result, so it
 * never reports a problem.
 */
package org.welnoren.model2.process.zoning;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public final class ZoningProcessValidator implements Validator<ZoningProcess> {

  @Override
  public ValidationResult validate(ZoningProcess zoningProcess) {
    return ValidationResult.EMPTY;
  }

}
