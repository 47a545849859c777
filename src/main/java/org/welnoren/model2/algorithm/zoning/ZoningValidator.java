/*
 * Validator for Zoning that accepts every zoning: it always returns the empty ValidationResult,
 * with no messages.
 */
package org.welnoren.model2.algorithm.zoning;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public final class ZoningValidator implements Validator<Zoning> {

    public ValidationResult validate(Zoning zoning) {
        return ValidationResult.EMPTY;
    }
}
