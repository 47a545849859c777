/*
 * Checks an edge-length neighborhood by testing its length against a lower bound of zero,
 * reporting an error labeled with a localized name when the check fails.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.edge_length;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class EdgeLengthNeighborhoodValidator implements
		Validator<EdgeLengthNeighborhood> {

	@Override
	public ValidationResult validate(EdgeLengthNeighborhood neighborhood) {
		return validateMinimumLength(neighborhood.getLength());
	}

	private ValidationResult validateMinimumLength(double length) {
		// A new range validator is built on each call, with zero as the lower bound and error
		// severity, and then applied to the length.
		return RangeContainValidatorUtils
				.atLeastValidator(0d,
						WelnorenLocale.getWelnorenString("MinimumEdgeLength.text"),
						Severity.ERROR).validate(length);
	}
}
