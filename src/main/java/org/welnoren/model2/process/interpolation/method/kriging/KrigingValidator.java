/*
 * Validates a kriging setup against an nMax ceiling supplied by the caller, concatenating results
 * for nMin, nMax, maximum distance and the fitting. The two count checks depend on each other,
 * because each builds its range from the other's current value. A helper turns an inverted range
 * into an empty one, so bad input produces errors instead of exceptions. A present fitting goes to
 * FittingValidator, and a missing one is reported as an error.
 */
package org.welnoren.model2.process.interpolation.method.kriging;

import com.google.common.base.Optional;
import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.variogram.fitting.Fitting;
import org.welnoren.model2.process.variogram.fitting.FittingValidator;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class KrigingValidator implements Validator<Kriging> {

    /**
     * Ceiling for nMax, fixed at construction; if it is below nMin + 1, no nMax can pass.
     */
    private final int maxNMax;

    public KrigingValidator(int maxNMax) {
        this.maxNMax = maxNMax;
    }
    
    public static KrigingValidator getKrigingValidator(int maxNMax) {
        return new KrigingValidator(maxNMax);
    }

    @Override
    public ValidationResult validate(Kriging kriging) {
        // All four checks are evaluated, so one call reports every failing parameter together.
        return ValidationResultUtils.concatValidationResults(
                validateNMin(kriging),
                validateNMax(kriging),
                validateMaxDistance(kriging.getMaxDistance()),
                validateFitting(kriging.getFitting()));
    }

    private ValidationResult validateFitting(Fitting fitting) {
        return new FittingValidator().validate(fitting);
    }

    private ValidationResult validateFitting(Optional<Fitting> fitting) {
        // Without a fitting, the result is a localized error asking for a variogram to be
        // selected, not a pass.
        return fitting.isPresent() ? validateFitting(fitting.get())
                : ValidationResultUtils.validationResultError(WelnorenLocale
                        .getWelnorenString("SelectVariogramForKriging.text"));
    }

    private ValidationResult validateMaxDistance(double maxDistance) {
        // The bound is strict: 0 fails, while the default positive infinity passes.
        return RangeContainValidatorUtils.greaterThanValidator(0d,
                Kriging.TEXT_MAX_DISTANCE, Severity.ERROR).validate(maxDistance);
    }

    /**
     * nMax must lie in [nMin + 1, maxNMax]; with nMin 1 and 10 features, 2 to 10 pass.
     */
    private ValidationResult validateNMax(Kriging kriging) {
        return RangeContainValidatorUtils.rangeValidator(
                closed(kriging.getnMin() + 1, this.maxNMax),
                Kriging.TEXT_NMAX, Severity.ERROR)
                .validate(kriging.getnMax());
    }

    /**
     * nMin must lie in [1, nMax - 1], mirroring the nMax check, so nMin >= nMax fails both.
     */
    private ValidationResult validateNMin(Kriging kriging) {
        return RangeContainValidatorUtils.rangeValidator(
                closed(1, kriging.getnMax() - 1),
                Kriging.TEXT_NMIN, Severity.ERROR)
                .validate(kriging.getnMin());
    }

    /**
     * Range.closed throws when upper is below lower; an empty range lets no value pass instead.
     */
    private static Range<Integer> closed(int lower, int upper) {
        return upper < lower ? Range.closedOpen(lower, lower) : Range.closed(lower, upper);
    }
}
