/*
 * Validates a feature source for shapefile export. It runs the name-length check on each of the
 * source's data attributes and combines the results through ValidationResultUtils into one
 * ValidationResult. The width limit is passed unchanged to every attribute check.
 */
package org.welnoren.model2.export.source.feature.shapefile;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;

public class ShapefileFeatureSourceValidator implements Validator<FeatureSource> {

	private final int maxWidth;

	public ShapefileFeatureSourceValidator() {
		this(ShapefileAttributeNameValidator.SHAPEFILE_MAX_WIDTH);
	}

	public ShapefileFeatureSourceValidator(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public ValidationResult validate(FeatureSource featureSource) {
		return ValidationResultUtils.validateAll(featureSource.getDataAttributes(),
				new ShapefileAttributeValidator(maxWidth));
	}

}
