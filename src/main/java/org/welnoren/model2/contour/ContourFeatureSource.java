/*
 * Decorates a contour feature source and passes its behaviour through to it. The exception is
 * cloning, which always throws UnsupportedOperationException.
 */
package org.welnoren.model2.contour;

import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.FeatureSource;

public class ContourFeatureSource extends AbstractFeatureSourceDecorator {

	public ContourFeatureSource(final FeatureSource contourFeatureSource) {
		super(contourFeatureSource);
	}

	@Override
	public FeatureSource clone() {
		throw new UnsupportedOperationException();
	}

}
