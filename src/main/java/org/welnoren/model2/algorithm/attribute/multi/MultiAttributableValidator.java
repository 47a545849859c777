/*
 * Validator that checks each attribute of a MultiAttributable against its feature source's data
 * attributes and stops at the first one that is not found.
 */
package org.welnoren.model2.algorithm.attribute.multi;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;

public final class MultiAttributableValidator implements Validator<MultiAttributable> {

	private ValidationResult validate(FeatureSource featureSource, List<Attribute> attributes) {
		// Attributes are checked in list order and only the first missing one is reported. It
		// becomes a single error from the localized pattern, filled with its name and the source
		// name. An empty list passes with ValidationResult.EMPTY.
		for (Attribute attribute : attributes) {
			if (!Iterables.tryFind(featureSource.getDataAttributes(), Predicates.equalTo(attribute)).isPresent()) {
				return ValidationResultUtils.validationResultError(String.format(
						WelnorenLocale.getWelnorenString("AttributeNotFoundInFeatureSource.pattern"), attribute.getName(),
						featureSource.getName()));
			}
		}
		return ValidationResult.EMPTY;
	}

	@Override
	public ValidationResult validate(MultiAttributable multiAttributable) {
		return validate(multiAttributable.getSource(), multiAttributable.getAttributes());
	}

}
