/*
 * Checks that a granular object's granularity lies in the closed range from MIN to MAX in
 * GranularConstants, that is 2 to 5 inclusive.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;

public class GranularValidator implements Validator<Granular> {

	private static final Range<Integer> RANGE_GRANULARITY = Range.closed(
			GranularConstants.MIN_GRANULARITY, GranularConstants.MAX_GRANULARITY);
	public static final String GRANULARITY_ERROR = "GRANULARITY_ERROR";

	@Override
	public ValidationResult validate(Granular granular) {
		// A value in range returns the shared empty result; otherwise the result is one error
		// tagged GRANULARITY_ERROR, whose message prints the range as Guava's Range text [2..5].
		return RANGE_GRANULARITY.contains(granular.getGranularity()) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						"Granularity must be in range %s", RANGE_GRANULARITY),
						GRANULARITY_ERROR);
	}

}
