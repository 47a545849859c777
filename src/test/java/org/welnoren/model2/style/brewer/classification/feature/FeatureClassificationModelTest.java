/*
 * Writes a small CSV of points and an ASCII grid raster to a temporary folder, then builds default
 * brewer styles for them through rule builders that share one data cache. It checks the default
 * equal-interval breaks and palette colours, and the switch to unique values for a text attribute.
 * It also checks that equal source-and-channel keys find the same cached data, and the breaks
 * given by the quantile and Jenks classifiers.
 */
package org.welnoren.model2.style.brewer.classification.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.layer.feature.FeatureLayerModel;
import org.welnoren.model2.source.raster.file.DefaultRasterFileSource;
import org.welnoren.model2.style.brewer.DataCacheLoader;
import org.welnoren.model2.style.brewer.channel.attribute.DefaultAttributeChannel;
import org.welnoren.model2.style.brewer.channel.band.DefaultBandChannel;
import org.welnoren.model2.style.brewer.classification.classifier.explicit.unique.UniqueClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.range.jenks.JenksClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.range.quantile.QuantileClassifierModel;
import org.welnoren.model2.style.brewer.classification.palette.DefaultPalette;
import org.welnoren.model2.style.brewer.classification.raster.RasterClassificationModel;
import org.welnoren.model2.style.brewer.feature.FeatureBrewerStyle;
import org.welnoren.model2.style.brewer.feature.FeatureBrewerStyleConstants;
import org.welnoren.model2.style.brewer.feature.FeatureBrewerStyleUtils;
import org.welnoren.model2.style.brewer.feature.graphic.GraphicUtils;
import org.welnoren.model2.style.brewer.raster.RasterBrewerStyle;
import org.welnoren.model2.style.brewer.raster.RasterBrewerStyleUtils;
import org.welnoren.model2.style.brewer.rule.AbstractRuleModel;
import org.welnoren.model2.style.brewer.rule.Rule;
import org.welnoren.model2.style.brewer.rule.bound.BoundRule;
import org.welnoren.model2.style.brewer.rule.builder.DefaultRuleBuilder;
import org.welnoren.model2.style.brewer.rule.explicit.ExplicitRuleUtils;
import org.welnoren.model2.style.brewer.rule.range.RangeRule;
import org.welnoren.model2.style.brewer.rule.range.RangeRuleUtils;
import org.welnoren.model2.style.simple.feature.FeatureSimpleStyleModel;

/** J14: attributes and raster bands classified into coloured rules; point marks. */
class FeatureClassificationModelTest {

	/**
	 * The cache is keyed by a MultiKey of source and channel; the rule builders, styles and
	 * classification models of a test all share it.
	 */
	private final LoadingCache<MultiKey, Object> dataCache = DataCacheLoader.newDataCache();

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	/** Yields in five clusters, and a soil column with one value missing. */
	private static DataSource points(Path dir) throws Exception {
		// Eleven rows with yields from 1 to 41; the row at x = 4 has an empty soil value.
		File file = Files.writeString(dir.resolve("plots.csv"), "x,y,yield,soil\n0,0,1,clay\n"
				+ "1,0,1,loam\n2,0,1,sand\n3,0,1,clay\n4,0,2,\n5,0,10,loam\n6,0,20,clay\n"
				+ "7,0,21,sand\n8,0,30,clay\n9,0,40,loam\n10,0,41,sand\n").toFile();
		// The data is read from the CSV with no coordinate system.
		return new DefaultDataSource(new DataPointCSV(file), new DefaultNoneCoordinateSystem());
	}

	private static List<Range<?>> ranges(List<Rule> rules) {
		// Every rule must be a RangeRule, or the cast throws.
		return rules.stream().<Range<?>> map(rule -> ((RangeRule) rule).getRange()).toList();
	}

	private static List<Color> colors(List<Rule> rules) {
		return rules.stream().map(rule -> ((AbstractRuleModel) rule).getColor()).toList();
	}

	@Test
	void pointTextAndRasterChannelsAreClassified(@TempDir Path dir) throws Exception {
		DataSource source = points(dir);
		DefaultRuleBuilder ruleBuilder = new DefaultRuleBuilder(source, dataCache);
		FeatureBrewerStyle style = FeatureBrewerStyleUtils.getDefaultFeatureBrewerStyle(ruleBuilder,
				source, dataCache);
		// With five equal intervals of (41 - 1) / 5 = 8, the breaks are 1, 9, 17, 25, 33 and 41;
		// only the last range is closed, so 41 falls inside it.
		assertEquals(List.of(Range.closedOpen(1.0, 9.0), Range.closedOpen(9.0, 17.0),
				Range.closedOpen(17.0, 25.0), Range.closedOpen(25.0, 33.0), Range.closed(33.0, 41.0)),
				ranges(style.getRules()));
		// One green per rule, five in all.
		assertEquals(DefaultPalette.GREENS.getColors(5), colors(style.getRules()));
		// The style holds a copy of the default graphic, equal by value; the two marks differ.
		assertEquals(FeatureBrewerStyleConstants.DEFAULT_GRAPHIC, style.getGraphic());
		// Set.copyOf removes repeats, so two distinct marks are available.
		assertEquals(2, Set.copyOf(GraphicUtils.getAvailableMarks()).size());
		// A layer built straight from the source has the default simple style, not a brewer style.
		assertEquals(new FeatureSimpleStyleModel(), new FeatureLayerModel(source).getStyle());

		// Range classifiers do not fit text, so the soil gets unique values.
		new FeatureClassificationModel(ruleBuilder, style, source, dataCache)
				.setChannel(new DefaultAttributeChannel(source.getDataAttributes().get(1)));
		// Setting the text channel also replaced the style's range classifier with a unique-value
		// one.
		assertEquals(new UniqueClassifierModel(), style.getClassifier());
		// Only three value sets appear; the empty soil value gets no rule of its own.
		assertEquals(List.of(Set.of("clay"), Set.of("loam"), Set.of("sand")),
				ImmutableList.copyOf(ExplicitRuleUtils.getValues(style.getRules())));
		// An equal channel built anew finds the values cached for the first one.
		MultiKey soil = new MultiKey(source, new DefaultAttributeChannel(source.getDataAttributes().get(1)));
		// assertSame shows that the second, equal key returns the very object loaded for the
		// first.
		assertSame(dataCache.getUnchecked(soil), dataCache.getUnchecked(new MultiKey(source,
				new DefaultAttributeChannel(source.getDataAttributes().get(1)))));

		// A 3 x 2 grid of 10-unit cells with one NODATA cell, leaving the values 0, 2, 4, 6 and
		// 10.
		File file = Files.writeString(dir.resolve("vigour.asc"), "ncols 3\nnrows 2\nxllcorner 0\n"
				+ "yllcorner 0\ncellsize 10\nNODATA_value -9999\n0 2 4\n6 -9999 10\n").toFile();
		DefaultRasterFileSource raster = new DefaultRasterFileSource(file);
		MultiKey vigour = new MultiKey(raster, new DefaultBandChannel(raster.getBands().get(0)));
		assertSame(dataCache.getUnchecked(vigour), dataCache.getUnchecked(new MultiKey(raster,
				new DefaultBandChannel(raster.getBands().get(0)))));
		DefaultRuleBuilder rasterRuleBuilder = new DefaultRuleBuilder(raster, dataCache);
		RasterBrewerStyle rasterStyle = RasterBrewerStyleUtils.getDefaultRasterBrewerStyle(
				rasterRuleBuilder, raster, dataCache);
		// The range is 0 to 10, so five intervals of 2 give these lowers; the -9999 cell does not
		// lower the minimum.
		assertEquals(List.of(0.0, 2.0, 4.0, 6.0, 8.0),
				ImmutableList.copyOf(RangeRuleUtils.getLowers(rasterStyle.getRules())));
		// Interpolated, the rules are colour stops at the same breaks.
		new RasterClassificationModel(rasterRuleBuilder, rasterStyle, raster, dataCache)
				.setInterpolation(true);
		// After interpolation is switched on, the rules are BoundRules whose values equal the
		// earlier lower bounds.
		assertEquals(List.of(0.0, 2.0, 4.0, 6.0, 8.0), rasterStyle.getRules().stream()
				.map(rule -> ((BoundRule) rule).getValue()).toList());
	}

	@Test
	void quantilesDropRepeatedBreaksAndJenksFindsTheClusters(@TempDir Path dir) throws Exception {
		DataSource source = points(dir);
		DefaultRuleBuilder ruleBuilder = new DefaultRuleBuilder(source, dataCache);
		FeatureBrewerStyle style = FeatureBrewerStyleUtils.getDefaultFeatureBrewerStyle(ruleBuilder,
				source, dataCache);
		FeatureClassificationModel classification = new FeatureClassificationModel(ruleBuilder,
				style, source, dataCache);

		// Sorted yields 1 1 1 1 2 10 20 21 30 40 41: quantile lower bounds 1 1 2 20 30.
		classification.setClassifier(new QuantileClassifierModel());
		// The repeated lower bound 1 collapses, leaving four ranges and four palette colours.
		assertEquals(List.of(Range.closedOpen(1.0, 2.0), Range.closedOpen(2.0, 20.0),
				Range.closedOpen(20.0, 30.0), Range.closed(30.0, 41.0)), ranges(style.getRules()));
		assertEquals(DefaultPalette.GREENS.getColors(4), colors(style.getRules()));

		classification.setClassifier(new JenksClassifierModel());
		// The clusters are {1, 1, 1, 1, 2}, {10}, {20, 21}, {30} and {40, 41}; each break is the
		// lowest value of the next cluster.
		assertEquals(List.of(Range.closedOpen(1.0, 10.0), Range.closedOpen(10.0, 20.0),
				Range.closedOpen(20.0, 30.0), Range.closedOpen(30.0, 40.0), Range.closed(40.0, 41.0)),
				ranges(style.getRules()));
	}
}
