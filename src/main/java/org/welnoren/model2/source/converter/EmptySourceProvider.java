/*
 * A visitor that records whether a visited source is empty. The EmptyRasterSource overload marks
 * it empty, the RasterSource overload marks it not empty, and feature sources are checked through
 * FeatureSourceUtils. Read the result with isEmpty after accept.
 */
package org.welnoren.model2.source.converter;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.raster.empty.EmptyRasterSource;
import org.welnoren.model2.source.visitor.SourceAdapter;

public class EmptySourceProvider extends SourceAdapter {
	
	/**
	 * False until a visit runs.
	 */
	private boolean empty;

	@Override
	public void visit(EmptyRasterSource source) {
		empty = true;
	}

	@Override
	public void visit(FeatureSource source) {
		empty = FeatureSourceUtils.isEmptyFeatureSource(source);
	}

	@Override
	public void visit(RasterSource source) {
		empty = false;
	}

	public boolean isEmpty() {
		return empty;
	}

}
