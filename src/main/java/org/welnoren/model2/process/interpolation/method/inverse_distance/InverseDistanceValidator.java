/*
 * Checks an inverse-distance method's two parameters and joins the outcomes into one
 * ValidationResult. The weighting power must be at least zero and the maximum distance strictly
 * above zero, and each failure is an error labelled with the interface's localized text.
 */
package org.welnoren.model2.process.interpolation.method.inverse_distance;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class InverseDistanceValidator implements Validator<InverseDistance> {

    public static InverseDistanceValidator getInverseDistanceValidator() {
        return new InverseDistanceValidator();
    }

    @Override
    public ValidationResult validate(InverseDistance inverseDistance) {
        // Both checks are evaluated before concatenation, so a power of -1 with a distance of 0
        // reports two errors, not one.
        return ValidationResultUtils.concatValidationResults(validateWeightingPower(inverseDistance
                .getWeightingPower()),
                validateMaxDistance(inverseDistance.getMaxDistance()));
    }

    private ValidationResult validateMaxDistance(double maxDistance) {
        // The bound is strict: 0 fails, while the default positive infinity passes.
        return RangeContainValidatorUtils.greaterThanValidator(0d,
                InverseDistance.TEXT_MAX_DISTANCE, Severity.ERROR).validate(
                maxDistance);
    }

    private ValidationResult validateWeightingPower(double weightingPower) {
        // Zero is accepted here, unlike for the distance.
        return RangeContainValidatorUtils.atLeastValidator(0d,
                InverseDistance.TEXT_WEIGHTING_POWER, Severity.ERROR).validate(
                weightingPower);
    }

}
