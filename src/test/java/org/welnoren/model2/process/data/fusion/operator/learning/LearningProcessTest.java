/*
 * Learns WAM weights so the fused degrees of a and b match an observed attribute, and reports the
 * fit's R2 and a source of observed, inferred and error values. Each test builds the same six
 * features and sets the two identity inputs and a WAM operator. It then chooses the observed
 * attribute and the normalization range before calling performInference. The exact target must
 * give its own weights back with R2 1, and noise must lower R2.
 */
package org.welnoren.model2.process.data.fusion.operator.learning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fispro.fis.caching.FisCache;
import org.fispro.fis.mf.Mf;
import org.junit.jupiter.api.Test;
import org.welnoren.model2.algorithm.data.fusion.input.InputModel;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAMModel;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.geometry.point.Point;

/** J27: WAM weights learned from an observed attribute, and the fit's R2. */
class LearningProcessTest {

	static final Attribute A = new DefaultAttribute("a", Double.class);
	static final Attribute B = new DefaultAttribute("b", Double.class);
	static final Attribute EXACT = new DefaultAttribute("exact", Double.class);
	static final Attribute NOISY = new DefaultAttribute("noisy", Double.class);
	/**
	 * One noise term per feature, in the order of the rows below.
	 */
	static final double[] NOISE = { 0.05, -0.04, 0.03, 0, -0.06, 0.02 };

	/** a and b in [0, 1], their degrees (identity MFs); exact = 0.25 a + 0.75 b; noisy = exact + noise. */
	static LearningProcess process() {
		// The first two rows give exact 0 and 1, hence noisy 0.05 and 0.96, the noisy minimum and
		// maximum; the other noisy values are 0.755, 0.425, 0.14 and 0.57.
		double[][] ab = { { 0, 0 }, { 1, 1 }, { 0.2, 0.9 }, { 0.8, 0.3 }, { 0.5, 0.1 }, { 0.4, 0.6 } };
		List<Feature> features = new ArrayList<>();
		for (double[] values : ab) {
			double exact = 0.25 * values[0] + 0.75 * values[1];
			// features.size() is read before the add, so it is the current row's index into NOISE.
			features.add(new DefaultFeature(features.size(), null,
					List.of(values[0], values[1], exact, exact + NOISE[features.size()])));
		}
		FeatureSource source = new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class),
				List.of(A, B, EXACT, NOISY), features, (CoordinateSystem) null);
		LearningProcess process = new LearningProcessModel(source, new FisCache());
		process.setVariables(ImmutableList.<Variable>of(input("a", A), input("b", B)));
		process.setOperator(new WAMModel());
		return process;
	}

	static InputModel input(String name, Attribute attribute) {
		InputModel input = new InputModel();
		input.setName(name);
		input.setAttribute(attribute);
		// With the points at 0, 1, 1, 1 the degree equals the value on [0, 1], so the learned
		// weights apply to a and b directly.
		input.setMf(new Mf(0, 1, 1, 1));
		return input;
	}

	@Test
	void exactWeightedMeanGivesItsWeightsBack() {
		LearningProcess process = process();
		List<String> fired = new ArrayList<>();
		process.addPropertyChangeListener(event -> fired.add(event.getPropertyName()));
		process.setAttribute(EXACT);
		// A closed range with both bounds set leaves the observed values as they are, as the last
		// case of the second test shows.
		process.setNormalizationRange(Range.closed(0d, 1d));
		process.performInference();
		// The weights come from a fit, hence the looser tolerance than for the other values.
		assertEquals(0.25, process.getWAMWeights().get(0), 1e-6);
		assertEquals(0.75, process.getWAMWeights().get(1), 1e-6);
		assertEquals(1, process.getR2(), 1e-9);
		assertEquals(List.of("observed", "infered", "error"),
				ImmutableList.copyOf(FeatureSourceUtils.featureSourceToAttributeNames(process.getLearning())));
		// containsAll checks only that these events fired, not their order or how often.
		assertTrue(fired.containsAll(List.of(LearningProcess.PROPERTY_ATTRIBUTE,
				LearningProcess.PROPERTY_NORMALIZATION_RANGE, LearningProcess.PROPERTY_INFERED,
				LearningProcess.PROPERTY_R2, LearningProcess.PROPERTY_LEARNING)));

		process.setAttribute(NOISY);
		process.performInference();
		// With the noise the weighted mean can no longer match every point.
		assertTrue(process.getR2() < 0.99);
	}

	@Test
	void openOrAbsentNormalizationBoundsComeFromTheData() {
		LearningProcess process = process();
		process.setAttribute(NOISY);
		// noisy ranges over [0.05, 0.96], its first two values
		Map<Range<Double>, List<Double>> expected = Map.of(Range.all(), List.of(0d, 1d), Range.open(0d, 1d),
				List.of(0d, 1d), Range.atLeast(0d), List.of(0.05 / 0.96, 1d), Range.closed(0d, 1d), List.of(0.05, 0.96));
		// Map.of has no fixed order, so each case must hold whatever range ran before it. Open or
		// absent bounds come from the data: for all and open, (0.05 − 0.05) / 0.91 = 0 and (0.96 −
		// 0.05) / 0.91 = 1. With atLeast(0) only the upper bound 0.96 comes from the data, giving
		// 0.05 / 0.96.
		expected.forEach((range, observed) -> {
			process.setNormalizationRange(range);
			process.performInference();
			assertEquals(observed.get(0), process.getObserved().get(0), 1e-9);
			assertEquals(observed.get(1), process.getObserved().get(1), 1e-9);
		});
	}
}
