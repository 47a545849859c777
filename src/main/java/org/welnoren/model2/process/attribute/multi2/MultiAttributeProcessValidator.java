/*
 * Validates a multi-attribute process by passing it, viewed as a MultiAttributable, to one
 * MultiAttributableValidator. The constructor creates that validator and every validate call
 * reuses it. Its result is returned unchanged.
 */
package org.welnoren.model2.process.attribute.multi2;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.attribute.multi.MultiAttributable;
import org.welnoren.model2.algorithm.attribute.multi.MultiAttributableValidator;

@SuppressWarnings("serial")
public final class MultiAttributeProcessValidator implements
		Validator<MultiAttributeProcess> {

	// Fields ///////////////////////////////////////////////////

	private final MultiAttributableValidator multiAttributableValidator;

	// Instantiation ////////////////////////////////////////////

	public MultiAttributeProcessValidator() {
		super();
		multiAttributableValidator = new MultiAttributableValidator();
	}

	// Validation //////////////////////////////////////////////

	@Override
	public ValidationResult validate(MultiAttributeProcess multiAttributeProcess) {
		// The private helper only narrows the parameter type; it adds no rules of its own.
		return validateMultiAttributable(multiAttributeProcess);
	}

	private ValidationResult validateMultiAttributable(
			MultiAttributable multiAttributable) {
		return multiAttributableValidator.validate(multiAttributable);
	}

}
