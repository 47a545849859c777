/*
 * Accepts an FIS output only when its range equals the closed interval [0.0, 1.0] of doubles, and
 * otherwise returns an error tagged FIS_OUTPUT_RANGE_ERROR whose message names the output and the
 * required range.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.file;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.fispro.fis.output.Output;
import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

public class OutputRangeValidator implements Validator<Output> {

	public final static String FIS_OUTPUT_RANGE_ERROR = "FIS_OUTPUT_RANGE_ERROR";

	@Override
	public ValidationResult validate(Output output) {
		// Range equality compares both bounds and their types, so (0, 1] or [-1, 1] each fail.
		return output.getRange().equals(Range.closed(0d, 1d)) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(WelnorenLocale.getWelnorenString("TheOutputMustHaveRange.pattern"), output.getName(), Range.closed(0, 1)), FIS_OUTPUT_RANGE_ERROR);
	}
}
