/*
 * Builds sources of yield values and runs the histogram process under the Sturges, equal width,
 * equal count and custom bin rules. Each run checks the breaks and counts, and a null value is
 * left out of every count. One process is reused by setting a new bin and calling perform again.
 * Changing the current bin's size fires the process's bin event. The second test covers equal
 * values and a single value: every break equals that value, and the last bin holds all the
 * features.
 */
package org.welnoren.model2.process.histogram;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.bin.custom.CustomModel;
import org.welnoren.model2.algorithm.histogram.bin.equal.count.EqualCountModel;
import org.welnoren.model2.algorithm.histogram.bin.equal.width.EqualWidthModel;
import org.welnoren.model2.algorithm.histogram.bin.sturges.DefaultSturges;
import org.welnoren.model2.algorithm.histogram.distribution.Distribution;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.Point;

/** J23: the histogram of an attribute under each bin rule. */
class HistogramProcessTest {
	static final Attribute YIELD = new DefaultAttribute("yield", Double.class);

	/**
	 * One feature per value, without geometry; a null value is kept as a feature.
	 */
	static FeatureSource source(Double... values) {
		List<Feature> features = new ArrayList<>();
		for (Double value : values) {
			features.add(new DefaultFeature(features.size(), null, Collections.singletonList(value)));
		}
		return new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class), List.of(YIELD),
				features, (CoordinateSystem) null);
	}

	static Distribution perform(HistogramProcess process, Bin bin) {
		process.setBin(bin);
		process.perform();
		return process.getDistribution();
	}

	@Test
	void eachBinRuleGivesItsBreaksAndCounts() {
		List<Double> values = new ArrayList<>();
		// 0 to 29 here, then six spread values up to 105 and a null: 36 values are counted.
		for (int i = 0; i < 30; i++) {
			values.add((double) i);
		}
		values.addAll(List.of(40d, 55d, 70d, 85d, 100d, 105d));
		values.add(null);
		HistogramProcessModel process = new HistogramProcessModel(source(values.toArray(new Double[0])));
		process.setAttribute(YIELD);
		// 7 matches Sturges' rule for 36 values: ceil(log2 36 + 1) = ceil(6.17) = 7.
		assertEquals(7, process.getDefaultBinSize());

		Distribution sturges = perform(process, new DefaultSturges());
		assertEquals(List.of(0d, 15d, 30d, 45d, 60d, 75d, 90d, 105d), sturges.getBreaks());
		// 0 to 14 and 15 to 29 give 15 each, 40, 55, 70 and 85 one each, and 100 and 105 share the
		// closed last bin.
		assertEquals(List.of(15, 15, 1, 1, 1, 1, 2), sturges.getCounts());
		Distribution width = perform(process, new EqualWidthModel());
		assertEquals(List.of(0d, 21d, 42d, 63d, 84d, 105d), width.getBreaks());
		// 0 to 20 give 21, 21 to 29 and 40 give 10, then 55, 70, and finally 85, 100 and 105.
		assertEquals(List.of(21, 10, 1, 1, 3), width.getCounts());
		EqualCountModel equalCount = new EqualCountModel();
		equalCount.setBinSize(4);
		Distribution count = perform(process, equalCount);
		// 36 values in 4 bins of 9; the inner breaks fall at positions p·35 = 8.75, 17.5 and 26.25
		// of the sorted values, which equal their positions since the first 30 values are 0 to 29.
		assertEquals(List.of(0d, 8.75, 17.5, 26.25, 105d), count.getBreaks());
		assertEquals(List.of(9, 9, 9, 9), count.getCounts());

		CustomModel custom = new CustomModel();
		// Run once before the listener so only the size change below is recorded.
		perform(process, custom);
		List<String> events = new ArrayList<>();
		process.addPropertyChangeListener(event -> events.add(event.getPropertyName()));
		// Changing the size of the bin already set fires the process's bin event, not a separate
		// one.
		custom.setBinSize(3);
		assertEquals(List.of(HistogramProcess.PROPERTY_BIN), events);
		process.perform();
		assertEquals(List.of(0d, 35d, 70d, 105d), process.getDistribution().getBreaks());
		// Widths of 35: 0 to 29 give 30, 40 and 55 give 2, and 70, 85, 100 and 105 fill the closed
		// last bin.
		assertEquals(List.of(30, 2, 4), process.getDistribution().getCounts());
		assertEquals("yield", process.getDistribution().getName());
	}

	@Test
	void equalValuesAndOneValueFallInTheLastBin() {
		// Each rule with its default settings.
		for (Bin bin : List.of(new DefaultSturges(), new EqualWidthModel(), new EqualCountModel(), new CustomModel())) {
			for (FeatureSource source : List.of(source(3d, 3d, 3d, 3d, 3d), source(7d))) {
				HistogramProcess process = new HistogramProcessModel(source);
				process.setAttribute(YIELD);
				List<Integer> counts = perform(process, bin).getCounts();
				// The one attribute every feature holds, used as the expected break value.
				Object value = source.getFeatures().get(0).getAttribute(0);
				assertEquals(Collections.nCopies(counts.size() + 1, value), process.getDistribution().getBreaks());
				// Every feature must be counted, and in the last bin.
				assertEquals(source.getFeatureSize(), counts.get(counts.size() - 1));
			}
		}
	}
}
