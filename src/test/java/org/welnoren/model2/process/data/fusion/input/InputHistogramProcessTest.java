/*
 * Computes degrees for eleven ndvi values, one of them null, through a trapezoidal membership
 * function. It then builds histograms of both the raw values and their degrees. The degrees go
 * into a new source whose only attribute takes the input's name, and the null stays null there.
 * The null is left out of both histograms' counts, which each total 10.
 */
package org.welnoren.model2.process.data.fusion.input;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.fispro.fis.mf.Mf;
import org.junit.jupiter.api.Test;
import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.input.InputModel;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.point.Point;

/** J25: the degrees of an input with a trapezoidal membership function, and its two histograms. */
class InputHistogramProcessTest {

	@Test
	void trapezoidalInputGivesDegreesAndBothHistograms() {
		Attribute ndvi = new DefaultAttribute("ndvi", Double.class);
		List<Feature> features = new ArrayList<>();
		// Ten values 0 to 45 in steps of 5, plus a null that must pass through as null.
		for (Double value : Arrays.asList(0d, 5d, 10d, 15d, 20d, 25d, 30d, 35d, 40d, 45d, null)) {
			features.add(new DefaultFeature(features.size(), null, Collections.singletonList(value)));
		}
		FeatureSource source = new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class),
				List.of(ndvi), features, (CoordinateSystem) null);
		InputModel input = new InputModel();
		input.setName("vigour");
		input.setAttribute(ndvi);
		// Degree 0 up to 10, rising to 1 at 20, 1 up to 30, falling to 0 at 40: so 15 and 35 give
		// 0.5, and 10 and 40 give 0.
		input.setMf(new Mf(10, 20, 30, 40));

		DegreeProcess degrees = new DegreeProcessModel(source, List.<Input>of(input));
		degrees.computeDegrees();
		Attribute vigour = new DefaultAttribute("vigour", Double.class);
		assertEquals(List.of(vigour), degrees.getDegreeSource().getDataAttributes());
		assertEquals(Arrays.asList(0d, 0d, 0d, 0.5, 1d, 1d, 1d, 0.5, 0d, 0d, null),
				Lists.newArrayList(FeatureSourceUtils.featureSourceToAttributeValues(degrees.getDegreeSource(), vigour)));

		InputHistogramProcess histograms = new InputHistogramProcessModel(source, input);
		assertEquals(5, histograms.getDefaultBinSize());
		histograms.perform();
		// The range 0 to 45 is cut into 5 widths of 9, each holding two values: 0 and 5, 10 and
		// 15, and so on up to 40 and 45.
		assertEquals(List.of(0d, 9d, 18d, 27d, 36d, 45d), histograms.getInputDistribution().getBreaks());
		assertEquals(List.of(2, 2, 2, 2, 2), histograms.getInputDistribution().getCounts());
		assertEquals(List.of(0d, 0.2, 0.4, 0.6, 0.8, 1d), histograms.getDegreeDistribution().getBreaks());
		// Degree 0 from 0, 5, 10, 40 and 45 fills the first bin, 0.5 twice falls in [0.4, 0.6),
		// and the three 1s go to the closed last bin.
		assertEquals(List.of(5, 0, 2, 0, 3), histograms.getDegreeDistribution().getCounts());
		assertEquals("vigour", histograms.getDegreeDistribution().getName());
	}
}
