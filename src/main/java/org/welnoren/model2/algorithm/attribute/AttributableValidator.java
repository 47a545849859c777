/*
 * Validator that checks an Attributable's attribute is among its feature source's data attributes.
 * A match returns the empty result. Otherwise it returns one error built from a localized pattern
 * filled with the attribute name and the source name.
 */
package org.welnoren.model2.algorithm.attribute;

import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;

public final class AttributableValidator implements Validator<Attributable> {

	@Override
	public ValidationResult validate(Attributable attributable) {
		return validate(attributable.getSource(), attributable.getAttribute());
	}

	private ValidationResult validate(FeatureSource featureSource, Attribute attribute) {
		// The attribute is matched by equals against the source's data attributes. A null
		// attribute is not found and named "null".
		final Optional<Attribute> optionalAttribute = Iterables
				.tryFind(featureSource.getDataAttributes(), Predicates.equalTo(attribute));
		return validate(featureSource, optionalAttribute, attribute == null ? null : attribute.getName());
	}

	private ValidationResult validate(FeatureSource featureSource, Optional<Attribute> optionalAttribute,
			String attributeName) {
		// Only a match yields ValidationResult.EMPTY. For example, an attribute named depth that
		// is missing from a source named wells produces the pattern formatted with depth as the
		// first argument and wells as the second.
		return optionalAttribute.isPresent() ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						WelnorenLocale.getWelnorenString("AttributeNotFoundInFeatureSource.pattern"), attributeName,
						featureSource.getName()));
	}

}
