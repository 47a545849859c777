/*
 * Checks that an attribute exists by name among a feature source's data attributes, returning an
 * empty result when it is found and otherwise an error tagged with a fixed key.
 */
package org.welnoren.model2.attribute;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import lombok.RequiredArgsConstructor;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.NamedUtils;

/**
 * Lombok generates a constructor taking the feature source, the only final instance field.
 */
@RequiredArgsConstructor
public class AttributeNameValidator implements Validator<Attribute> {

	private final FeatureSource featureSource;

	/**
	 * Key attached to the error result, so callers can recognize a missing attribute.
	 */
	public static final String ATTRIBUTE_NOT_FOUND_ERROR = "ATTRIBUTE_NOT_FOUND_ERROR";

	@Override
	public ValidationResult validate(Attribute attribute) {
		// The localized pattern receives the attribute name as its first argument and the feature
		// source name as its second.
		return NamedUtils
				.tryFindNamed(featureSource.getDataAttributes(), attribute)
				.isPresent() ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(
						String.format(WelnorenLocale
								.getWelnorenString("AttributeNotFoundInFeatureSource.pattern"),
								attribute.getName(), featureSource.getName()),
						ATTRIBUTE_NOT_FOUND_ERROR);
	}

}
