package org.fispro.fis.input;

import com.google.common.collect.BoundType;
import com.google.common.collect.Iterables;
import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.Objects;

import org.fispro.fis.mf.MfValidator;
import org.fispro.i18n.FisproLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.input.InputValidator:
 * an input needs a closed range with lower below upper bound, valid MFs, and a name that no other
 * of the given inputs has.
 */
public class InputValidator implements Validator<Input> {

	private final Iterable<Input> inputs;

	public InputValidator(Iterable<Input> inputs) {
		this.inputs = inputs;
	}

	@Override
	public ValidationResult validate(Input input) {
		if (input == null) {
			return error("InputValidator.missing");
		}
		Range<Double> range = input.getRange();
		boolean validRange = range != null && range.hasLowerBound() && range.hasUpperBound()
				&& range.lowerBoundType() == BoundType.CLOSED && range.upperBoundType() == BoundType.CLOSED
				&& range.lowerEndpoint() < range.upperEndpoint();
		boolean uniqueName = !Iterables.any(inputs,
				other -> other != input && Objects.equals(other.getName(), input.getName()));
		return ValidationResultUtils.validateAll(
				validRange ? ValidationResult.EMPTY : error("InputValidator.range.pattern", input.getName(), range),
				ValidationResultUtils.validateAll(input.getMfs(), new MfValidator()),
				uniqueName ? ValidationResult.EMPTY : error("InputValidator.name.pattern", input.getName()));
	}

	private static ValidationResult error(String key, Object... arguments) {
		return ValidationResultUtils.validationResultError(String.format(FisproLocale.getFisproString(key), arguments),
				key);
	}
}
