/*
 * Exposes whether the feature source in a value model is empty as a Boolean model, with a negated
 * variant. Instances are made only through the two factory methods, since the constructor is
 * private.
 */
package org.welnoren.model2.feature.source.converter;

import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;

public class EmptyFeatureSourceConverter extends AbstractFeatureSourceConverter {

	private EmptyFeatureSourceConverter(ValueModel featureSourceModel) {
		super(featureSourceModel);
	}
	
	public static EmptyFeatureSourceConverter isEmptyFeatureSourceConverter(final ValueModel featureSourceModel) {
		return new EmptyFeatureSourceConverter(featureSourceModel);
	}
	
	public static ValueModel isNotEmptyFeatureSourceConverter(final ValueModel featureSourceModel) {
		// The negator wraps the emptiness converter, so both models follow changes to the same
		// source model.
		return ConverterFactory.createBooleanNegator(isEmptyFeatureSourceConverter(featureSourceModel));
	}

	@Override
	protected Boolean convertFromFeatureSource(FeatureSource featureSource) {
		// Delegates to FeatureSourceUtils, so both converters use the same test for emptiness.
		return FeatureSourceUtils.isEmptyFeatureSource(featureSource);
	}
}
