/*
 * Interpolates twelve samples onto a grid of cell 1 clipped to a convex-hull border. It runs
 * inverse distance first and then kriging on the same process. Each pass checks the grid's bounds,
 * that each sample's cell gets its own value and that only cells outside the hull are NaN. It also
 * checks that a layer and a clone built on the result show the same values. A second test checks
 * that the validator counts three errors for out-of-range inverse-distance settings and for
 * kriging on a one-point source.
 */
package org.welnoren.model2.process.interpolation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;
import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.layer.raster.interpolation.InterpolationLayerModel;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistance;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistanceModel;
import org.welnoren.model2.process.interpolation.method.kriging.Kriging;
import org.welnoren.model2.process.interpolation.method.kriging.KrigingModel;
import org.welnoren.model2.process.interpolation.method.kriging.KrigingUtils;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;
import org.welnoren.model2.process.variogram.fitting.FittingModel;
import org.welnoren.model2.process.variogram.fitting.method.DefaultSpherical;
import org.welnoren.model2.source.raster.interpolation.DefaultInterpolationSource;

/** J20: inverse distance and kriging onto a grid in a convex-hull border, shown as a layer. */
class InterpolationTest {

	/** x, y, value; the hull is the diamond |x - 5.5| + |y - 5.5| <= 5, all points on cell centres of grid 1. */
	private static final double[][] POINTS = { { 0.5, 5.5, 3 }, { 5.5, 0.5, 7 }, { 10.5, 5.5, 12 }, { 5.5, 10.5, 4 },
			{ 3.5, 4.5, 8 }, { 6.5, 6.5, 10 }, { 4.5, 7.5, 5 }, { 7.5, 3.5, 9 }, { 5.5, 5.5, 6 }, { 2.5, 6.5, 2 },
			{ 8.5, 5.5, 11 }, { 5.5, 2.5, 1 } };

	/**
	 * Runs once before the tests; the hull contour bean is fetched after it.
	 */
	@BeforeAll
	static void start() {
		TestContext.start();
	}

	@Test
	void inverseDistanceAndKrigingFillTheBorder() {
		Attribute yield = new DefaultAttribute("yield", Double.class);
		List<Feature> features = new ArrayList<>();
		for (double[] point : POINTS) {
			// Each sample is a point geometry carrying its value as its only attribute.
			features.add(new DefaultFeature(features.size(), new DefaultPoint(point[0], point[1]), List.of(point[2])));
		}
		FeatureSource source = new DefaultFeatureSource("samples", new DefaultAttribute("the_geom", Point.class),
				List.of(yield), features, "EPSG:25830");
		// The grid range and the largest allowed nMax are both derived from the sample source.
		InterpolationValidator validator = new InterpolationValidator(InterpolationUtils.getGridRange(source),
				KrigingUtils.getMaxNMax(source));
		Kriging kriging = new KrigingModel();
		// nMax 12 lets kriging use all twelve samples.
		kriging.setnMax(12);
		// Kriging needs a chosen fitting; without one the validator reports a missing variogram,
		// as the second test shows.
		kriging.setFitting(Optional.of(new FittingModel(new DefaultSpherical(), 0, 10, 6)));
		InterpolationProcess process = new InterpolationProcessModel(source, yield,
				BeanProvider.getBean("convexHullContour", Contour.class), new InterpolationModel(1, new InverseDistanceModel()));
		for (boolean krige : new boolean[] { false, true }) {
			if (krige) {
				// The same process is reused; only the method changes for the second pass.
				process.getInterpolation().setMethod(kriging);
			}
			assertTrue(validator.validate(process.getInterpolation()).isEmpty());
			// The result computed from the process's own source, attribute and contour is set back
			// on it, for the layer and clone checks below.
			process.setResult(process.getInterpolation().compute(process.getSource(), process.getAttribute(),
					process.getContour()));
			InterpolationResult result = process.getResult();
			// Cell centres run from 0.5 to 10.5, so the cell edges are 0 and 11.
			assertEquals(new Rectangle2D.Double(0, 0, 11, 11), result.getRectangle2D());
			assertEquals(0.5, result.getX()[0]);
			// Y[0] is the largest y, so row 0 is the top of the grid.
			assertEquals(10.5, result.getY()[0]);
			for (double[] point : POINTS) {
				// Row 10.5 − y and column x − 0.5: the sample at (0.5, 5.5) lands in row 5, column
				// 0.
				assertEquals(point[2], result.getValue((int) (10.5 - point[1]), (int) (point[0] - 0.5)), 1e-9);
			}
			int empty = 0;
			for (int row = 0; row < 11; row++) {
				for (int column = 0; column < 11; column++) {
					double value = result.getValue(row, column);
					// In cell indices the diamond |x − 5.5| + |y − 5.5| <= 5 becomes |column − 5|
					// + |5 − row| <= 5.
					boolean inside = Math.abs(column - 5) + Math.abs(5 - row) <= 5;
					assertEquals(!inside, Double.isNaN(value));
					// Inverse distance values inside the hull must stay within the sample range 1
					// to 12; kriging values are not held to it.
					assertTrue(krige || !inside || value >= 1 && value <= 12);
					empty += inside ? 0 : 1;
				}
			}
			// Of the 121 cells, 2·5² + 2·5 + 1 = 61 lie in the diamond, leaving 60 outside.
			assertEquals(60, empty);
			InterpolationLayerModel layer = new InterpolationLayerModel(
					new DefaultInterpolationSource("yield", source, yield, result));
			assertArrayEquals(result.getY(), layer.getInterpolationSource().getY());
			assertEquals(result.getValue(5, 5), layer.getInterpolationSource().getValue(5, 5));
			// A clone must carry a result equal to the original's.
			assertEquals(result, process.clone().getResult());
		}
	}

	@Test
	void validatorsReportErrors() {
		InverseDistance inverseDistance = new InverseDistanceModel();
		inverseDistance.setWeightingPower(-1);
		// The expected three errors match the three values set out of bounds: a power of −1, a max
		// distance of 0 and a grid of 20 outside [1, 10].
		inverseDistance.setMaxDistance(0);
		ValidationResult idw = new InterpolationValidator(Range.closed(1d, 10d), 12)
				.validate(new InterpolationModel(20, inverseDistance));
		// The supplier shows the messages only when the count is wrong.
		assertEquals(3, idw.getErrors().size(), idw::getMessagesText);

		// A one-point source: nMax 1 leaves no valid nMin or nMax, and no variogram is chosen.
		Kriging kriging = new KrigingModel();
		kriging.setnMax(1);
		// The last argument, 1, is the largest nMax the source allows; grid 5 lies in range and
		// adds no error.
		ValidationResult krige = new InterpolationValidator(Range.closed(1d, 10d), 1)
				.validate(new InterpolationModel(5, kriging));
		assertEquals(3, krige.getErrors().size(), krige::getMessagesText);
		assertTrue(krige.getMessagesText().contains("Select a variogram for kriging."));
	}
}
