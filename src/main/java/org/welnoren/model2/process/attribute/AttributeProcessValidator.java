/*
 * Validates an attribute process by treating it as an Attributable and passing it to one
 * AttributableValidator. That validator is created once in the constructor and reused by every
 * validate call. The result is returned exactly as the inner validator produces it.
 */
package org.welnoren.model2.process.attribute;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.attribute.Attributable;
import org.welnoren.model2.algorithm.attribute.AttributableValidator;

@SuppressWarnings("serial")
public final class AttributeProcessValidator implements
		Validator<AttributeProcess> {

	// Fields ///////////////////////////////////////////////////

	private final AttributableValidator attributableValidator;

	// Instantiation ////////////////////////////////////////////

	public AttributeProcessValidator() {
		super();
		attributableValidator = new AttributableValidator();
	}

	// Validation //////////////////////////////////////////////

	@Override
	public ValidationResult validate(AttributeProcess attributeProcess) {
		// The private helper only narrows the parameter type and adds no checks of its own.
		return validateAttributable(attributeProcess);
	}

	private ValidationResult validateAttributable(Attributable attributable) {
		return attributableValidator.validate(attributable);
	}

}
