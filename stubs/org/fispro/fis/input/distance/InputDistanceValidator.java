package org.fispro.fis.input.distance;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.input.Input;
import org.fispro.fis.input.InputValidator;
import org.fispro.fis.mf.Mf;
import org.fispro.i18n.FisproLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Replacement for the maker's fuzzy-inference library class
 * org.fispro.fis.input.distance.InputDistanceValidator: an input fit for a fuzzy distance is valid
 * and has at least 2 MFs forming an ordered strong partition: a left shoulder first, a right
 * shoulder last, and each other MF rising (with a slope) exactly where the one before falls.
 */
public class InputDistanceValidator implements Validator<Input> {

	private final InputValidator inputValidator;

	public InputDistanceValidator(InputValidator inputValidator) {
		this.inputValidator = inputValidator;
	}

	@Override
	public ValidationResult validate(Input input) {
		ValidationResult result = inputValidator.validate(input);
		if (result.hasErrors() || isStrongPartition(input.getMfs())) {
			return result;
		}
		String key = "InputDistanceValidator.partition.pattern";
		return ValidationResultUtils.validationResultError(String.format(FisproLocale.getFisproString(key),
				input.getName()), key);
	}

	private static boolean isStrongPartition(List<Mf> mfs) {
		if (mfs.size() < 2) {
			return false;
		}
		double[] first = mfs.get(0).getParameters();
		double[] last = mfs.get(mfs.size() - 1).getParameters();
		boolean strong = first[0] == first[1] && last[2] == last[3];
		for (int i = 1; i < mfs.size(); i++) {
			double[] previous = mfs.get(i - 1).getParameters();
			double[] next = mfs.get(i).getParameters();
			strong &= next[0] == previous[2] && next[1] == previous[3] && next[0] < next[1];
		}
		return strong;
	}
}
