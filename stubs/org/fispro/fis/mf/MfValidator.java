package org.fispro.fis.mf;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.Arrays;

import org.fispro.i18n.FisproLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.mf.MfValidator: an
 * error for a missing MF or for parameters that are not finite and non-decreasing.
 */
public class MfValidator implements Validator<Mf> {

	@Override
	public ValidationResult validate(Mf mf) {
		if (mf == null) {
			return ValidationResultUtils.validationResultError(FisproLocale.getFisproString("MfValidator.missing"),
					"MfValidator.missing");
		}
		double[] parameters = mf.getParameters();
		boolean valid = true;
		for (int i = 0; i < parameters.length; i++) {
			valid &= Double.isFinite(parameters[i]) && (i == 0 || parameters[i - 1] <= parameters[i]);
		}
		return valid ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(FisproLocale.getFisproString(
						"MfValidator.parameters.pattern"), mf.getName(), Arrays.toString(parameters)),
						"MfValidator.parameters.pattern");
	}
}
