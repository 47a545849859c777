/*
 * Turns the contour held in a value model into a border feature source, built against a base
 * source that can be changed later. With no base source, or an empty one, the result is an empty
 * polygon source named border. Otherwise a ContourFeatureSourceVisitor is run over the contour and
 * its result returned. Changing the base source fires a value change, so listeners get the
 * recomputed border; writing back is refused.
 */
package org.welnoren.model2.feature.source.contour;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.feature.source.empty.EmptyFeatureSource;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class ContourFeatureSourceConverter extends AbstractNewValueConverter {

	private FeatureSource featureSource;
	
	public static final String PROPERTY_FEATURE_SOURCE = "featureSource";

	public ContourFeatureSourceConverter(ValueModel contourModel) {
		this(contourModel, null);
	}
	
	public ContourFeatureSourceConverter(ValueModel contourModel, FeatureSource featureSource) {
		super(contourModel);
		this.featureSource = featureSource;
	}

	private FeatureSource convertFromContour(final Contour contour) {
		if (featureSource == null
				|| FeatureSourceUtils.isEmptyFeatureSource(featureSource)) {
			// The contour is not inspected in this branch, so the result does not depend on it.
			return new EmptyFeatureSource("border", Polygon.class);
		} else {
			ContourFeatureSourceVisitor contourFeatureSourceVisitor = new ContourFeatureSourceVisitor(
					featureSource);
			contour.accept(contourFeatureSourceVisitor);
			return contourFeatureSourceVisitor.getFeatureSource();
		}
	}

	@Override
	public FeatureSource convertFromSubject(Object subjectValue) {
		return convertFromContour((Contour) subjectValue);
	}

	public void setFeatureSource(FeatureSource featureSource) {
		this.featureSource = featureSource;
		// getValue re-runs the conversion with the new base source; null as the old value makes
		// listeners see it as a change.
		fireValueChange(null, getValue());
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}

}
