/*
 * Checks four machine properties against fixed bounds and concatenates the results, reporting each
 * failure as an ERROR under a localized label. Width must be at least 1.0, speed lie in [0.1,
 * 20.0], time rate in [0.1, 60.0] and inaccuracy in [0.0, 2.0]; the time rate is labelled as shift
 * delay and the inaccuracy as uncertainty.
 */
package org.welnoren.model2.process.opportunity.machine;

import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class MachineValidator implements Validator<Machine> {

	@Override
	public ValidationResult validate(Machine machine) {
		// All four checks run on every call, so one result can hold several errors.
		return ValidationResultUtils.concatValidationResults(validateWidth(machine.getWidth()),
				validateSpeed(machine.getSpeed()),
				validateTimeRate(machine.getTimeRate()),
				validateInaccuracy(machine.getInaccuracy()));
	}

	private ValidationResult validateInaccuracy(double inaccurary) {
		// Range.closed includes both ends: 2.0 passes, 2.01 fails, and any negative value fails.
		return RangeContainValidatorUtils.rangeValidator(Range.closed(0.0, 2.0),
				WelnorenLocale.getWelnorenString("Uncertainty.text"), Severity.ERROR).validate(inaccurary);
	}

	private ValidationResult validateSpeed(double speed) {
		return RangeContainValidatorUtils.rangeValidator(Range.closed(0.1, 20.0),
				WelnorenLocale.getWelnorenString("Speed.text"), Severity.ERROR).validate(speed);
	}

	private ValidationResult validateTimeRate(double timeRate) {
		return RangeContainValidatorUtils.rangeValidator(Range.closed(0.1, 60.0),
				WelnorenLocale.getWelnorenString("ShiftDelay.text"), Severity.ERROR).validate(timeRate);
	}

	private ValidationResult validateWidth(double width) {
		// Width has only a lower bound and no upper limit.
		return RangeContainValidatorUtils.atLeastValidator(1.0,
				WelnorenLocale.getWelnorenString("Width.text"), Severity.ERROR).validate(width);
	}
}
