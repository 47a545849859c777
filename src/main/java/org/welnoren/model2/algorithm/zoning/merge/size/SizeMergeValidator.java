/*
 * Checks that a merge size lies in the closed range from 1 to the current maximum read from
 * maxSizeModel, reporting an error labelled with the lower-cased localized number-of-points text.
 */
package org.welnoren.model2.algorithm.zoning.merge.size;

import com.google.common.collect.Range;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.util.jgoodies.binding.value.ValueModelUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class SizeMergeValidator implements Validator<SizeMerge> {

	private final ValueModel maxSizeModel;

	@Override
	public ValidationResult validate(SizeMerge sizeMerge) {
		int maxSize = ValueModelUtils.getModelValue(maxSizeModel, Integer.class);
		// The lower bound of 1 excludes zero; with maxSize 5, sizes 1 and 5 pass and 0 or 6 fail,
		// and a maximum below 1 makes Range.closed throw IllegalArgumentException.
		return validateSize(sizeMerge.getSize(), Range.closed(1, maxSize));
	}

	private ValidationResult validateSize(int size, Range<Integer> sizeRange) {
		return RangeContainValidatorUtils.rangeValidator(sizeRange,
				WelnorenLocale.getWelnorenString("NumberOfPoints.text")
				.toLowerCase(), Severity.ERROR).validate(size);
	}

	public SizeMergeValidator(ValueModel maxSizeModel) {
		this.maxSizeModel = maxSizeModel;
	}

}
