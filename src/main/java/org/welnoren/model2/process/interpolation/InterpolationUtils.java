/*
 * Derives interpolation grid sizes from the bounding box of a feature source. Each size is the
 * side of a square cell chosen so that width times height divided by the square of that side
 * equals a target number of grid points. The public methods fetch the box through
 * FeatureSourceUtils. They then delegate through the box overloads to the width and height
 * overloads, where the arithmetic happens.
 */
package org.welnoren.model2.process.interpolation;

import com.google.common.collect.Range;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.welnoren.model2.geometry.bbox.BoundingBoxUtils;

public class InterpolationUtils {

	/**
	 * These are target point counts. The default grid aims at DEFAULT_GRID_POINTS cells, and the
	 * grid range spans from the size giving MAX_GRID_POINTS cells to the size giving
	 * MIN_GRID_POINTS cells.
	 */
	private static final int MIN_GRID_POINTS = 10;
	private static final int DEFAULT_GRID_POINTS = 10000;
	private static final int MAX_GRID_POINTS = 100000;

	private static double getDefaultGrid(BoundingBox boundingBox) {
		return getDefaultGrid(BoundingBoxUtils.getBoundingBoxWidth(boundingBox),
				BoundingBoxUtils.getBoundingBoxHeight(boundingBox));
	}

	private static double getDefaultGrid(double width, double height) {
		// For example, a 100 by 100 box gives sqrt(10000 / 10000) = 1, which is about 10000 cells
		// of side 1. A box with zero width or height gives 0.
		return Math.sqrt(width * height / DEFAULT_GRID_POINTS);
	}

	public static double getDefaultGrid(FeatureSource featureSource) {
		return getDefaultGrid(FeatureSourceUtils.getBoundingBox(featureSource));
	}

	private static Range<Double> getGridRange(BoundingBox boundingBox) {
		return getGridRange(BoundingBoxUtils.getBoundingBoxWidth(boundingBox),
				BoundingBoxUtils.getBoundingBoxHeight(boundingBox));
	}

	private static Range<Double> getGridRange(double width, double height) {
		// The bounds run opposite to the point counts, because the smallest cell allows the most
		// points. For a 100 by 100 box the range is about [0.316, 31.6]. For a non-negative area
		// the lower bound never exceeds the upper, which Range.closed requires.
		return Range.closed(getMinGrid(width, height), getMaxGrid(width, height));
	}

	public static Range<Double> getGridRange(FeatureSource featureSource) {
		return getGridRange(FeatureSourceUtils.getBoundingBox(featureSource));
	}

	private static double getMaxGrid(double width, double height) {
		return Math.sqrt(width * height / MIN_GRID_POINTS);
	}

	private static double getMinGrid(double width, double height) {
		return Math.sqrt(width * height / MAX_GRID_POINTS);
	}

}
