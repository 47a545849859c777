/*
 * Base for one-way converters that read a feature source from a value model. Subclasses define
 * convertFromFeatureSource, and setValue is always refused.
 */
package org.welnoren.model2.feature.source.converter;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public abstract class AbstractFeatureSourceConverter extends
		AbstractNewValueConverter {

	public AbstractFeatureSourceConverter(ValueModel featureSourceModel) {
		super(featureSourceModel);
	}

	protected abstract Object convertFromFeatureSource(
			FeatureSource featureSource);

	@Override
	public Object convertFromSubject(Object subjectValue) {
		// The cast throws ClassCastException if the model holds something other than a feature
		// source.
		return convertFromFeatureSource((FeatureSource) subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}

}
