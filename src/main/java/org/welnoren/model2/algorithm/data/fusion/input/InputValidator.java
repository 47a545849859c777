/*
 * Validates an input with three checks, on its name, its attribute and its Mf, and merges their
 * results into one. The public constructors fill in defaults, and the package-private one takes
 * all three validators.
 */
package org.welnoren.model2.algorithm.data.fusion.input;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;


import org.fispro.fis.mf.Mf;
import org.fispro.fis.mf.MfValidator;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.AttributeNameValidator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.Named;
import org.util.spring.BeanProvider;

public class InputValidator implements Validator<Input> {

	private final Validator<Named> namedValidator;
	private final Validator<Attribute> attributeValidator;
	private final Validator<Mf> mfValidator;

	/**
	 * Fetches the name validator from the bean provider under the key
	 * fusionNamedMatchingValidator, and checks attribute names against the given feature source.
	 */
	public InputValidator(FeatureSource featureSource) {
		this(BeanProvider.getBean("fusionNamedMatchingValidator", Validator.class),
				new AttributeNameValidator(featureSource), new MfValidator());
	}

	public InputValidator(Validator<Named> namedValidator, Validator<Attribute> attributeValidator) {
		this(namedValidator, attributeValidator, new MfValidator());
	}

	@Override
	public ValidationResult validate(Input input) {
		// Each check is wrapped in a supplier and handed to accumulateAll, whose combined result
		// is returned. The name check receives the input itself, not a property of it.
		return ValidationResultUtils.accumulateAll(() -> namedValidator.validate(input), //
				() -> attributeValidator.validate(input.getAttribute()), //
				() -> mfValidator.validate(input.getMf()));
	}

	InputValidator(Validator<Named> namedValidator, Validator<Attribute> attributeValidator, Validator<Mf> mfValidator) {
		this.namedValidator = namedValidator;
		this.attributeValidator = attributeValidator;
		this.mfValidator = mfValidator;
	}

}
