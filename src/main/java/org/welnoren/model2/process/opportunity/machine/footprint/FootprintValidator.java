/*
 * Checks a footprint against a grid size: its width and its height must each be at least twice the
 * grid, and each failure becomes an ERROR built from a localized pattern filled with localized
 * labels. Example: with grid 0.5 the minimum is 1.0 for both, so a footprint of 3 by 0.8 fails on
 * height only.
 */
package org.welnoren.model2.process.opportunity.machine.footprint;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.message.SimpleValidationMessage;

import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class FootprintValidator implements
		BinaryValidator<Footprint, Double> {

	@Override
	public ValidationResult validate(Footprint footprint, Double grid) {
		return ValidationResultUtils.concatValidationResults(validateFootprintWidth(footprint, grid),
				validateFootprintHeight(footprint, grid));
	}

	private ValidationResult validateFootprintHeight(Footprint footprint, Double grid) {
		// Unboxing grid in 2 * grid throws a NullPointerException for a null grid; the message
		// names speed, shift delay, uncertainty and grid.
		return RangeContainValidatorUtils.atLeastValidator(
				(2 * grid),
				new SimpleValidationMessage(String.format(WelnorenLocale.getWelnorenString("FootprintHeight.pattern"),
						WelnorenLocale.getWelnorenString("Speed.text"),
						WelnorenLocale.getWelnorenString("ShiftDelay.text"),
						WelnorenLocale.getWelnorenString("Uncertainty.text"),
						WelnorenLocale.getWelnorenString("Grid.text")), Severity.ERROR))
				.validate(footprint.getHeight());
	}

	private ValidationResult validateFootprintWidth(Footprint footprint, Double grid) {
		// The width message passes three labels, width, uncertainty and grid, so the pattern must
		// use no more format specifiers than that, or String.format throws.
		return RangeContainValidatorUtils.atLeastValidator(
				2 * grid,
				new SimpleValidationMessage(String.format(WelnorenLocale.getWelnorenString("FootprintWidth.pattern"),
						WelnorenLocale.getWelnorenString("Width.text"),
						WelnorenLocale.getWelnorenString("Uncertainty.text"),
						WelnorenLocale.getWelnorenString("Grid.text")),
						Severity.ERROR)).validate(footprint.getWidth());
	}
}
