/*
 * Checks that a merge area lies in the closed range from 0 to the current maximum read from
 * maxAreaModel, reporting an error labelled with the lower-cased localized area text.
 */
package org.welnoren.model2.algorithm.zoning.merge.area;

import com.google.common.collect.Range;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.binding.value.ValueModelUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class AreaMergeValidator implements Validator<AreaMerge> {

	private final ValueModel maxAreaModel;

	@Override
	public ValidationResult validate(AreaMerge areaMerge) {
		double maxArea = ValueModelUtils.getModelValue(maxAreaModel, Double.class);
		// The maximum is read on every call, so model changes apply at once; with maxArea 10.0,
		// areas 0.0 and 10.0 pass and 10.5 fails, while a negative maximum makes Range.closed
		// throw IllegalArgumentException.
		return validateArea(areaMerge.getArea(), Range.closed(0.0, maxArea));
	}

	private ValidationResult validateArea(double area, Range<Double> areaRange) {
		return RangeContainValidatorUtils.rangeValidator(areaRange,
				WelnorenLocale.getWelnorenString("Area.text").toLowerCase(),
				Severity.ERROR).validate(area);
	}

	public AreaMergeValidator(ValueModel maxAreaModel) {
		this.maxAreaModel = maxAreaModel;
	}

}
