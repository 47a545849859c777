/*
 * Filters a fixed source of five wells by a range on yield through DefaultFilterSource and checks
 * which features remain. It also checks that the visitor turns a filtered source into a
 * FilterLayerModel. Open range ends leave their bound out, closed ends keep it, and the well with
 * no yield is dropped even by Range.all().
 */
package org.welnoren.model2.layer.feature.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.common.collect.Range;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.filter.DefaultFilterSource;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.layer.feature.FeatureLayerBuilderVisitor;

/** J13: a source filtered by a range of one numeric attribute, shown as a filter layer. */
class FilterLayerModelTest {

	/**
	 * The same attribute object is listed in the source and passed to every filter.
	 */
	private static final Attribute YIELD = new DefaultAttribute("yield", Double.class);

	/** Wells with yields 1.0, 2.0, 3.0, none and 4 (an Integer). */
	private static final FeatureSource WELLS = new DefaultFeatureSource("Wells",
			new DefaultAttribute("the_geom", Point.class), List.of(new DefaultAttribute("name", String.class), YIELD),
			IntStream.range(0, 5).mapToObj(i -> (Feature) new DefaultFeature(i, new DefaultPoint(i, i),
					Arrays.asList("w" + i, new Number[] { 1.0, 2.0, 3.0, null, 4 }[i]))).toList(),
			new DefaultNoneCoordinateSystem());

	/**
	 * Returns the yield of each feature the filter keeps, in source order. Index 1 is yield
	 * because name is at index 0.
	 */
	private static List<Object> yields(Range<Double> range) {
		return new DefaultFilterSource(WELLS, YIELD, range).getFeatures().stream()
				.map(feature -> feature.getAttribute(1)).collect(Collectors.toList());
	}

	@Test
	void pointsInsideTheRangeMakeAFilterLayer() {
		FeatureLayerBuilderVisitor builder = new FeatureLayerBuilderVisitor();
		new DefaultFilterSource(WELLS, YIELD, Range.closed(1.5, 3.5)).accept(builder);
		FilterLayerModel layer = assertInstanceOf(FilterLayerModel.class, builder.getFeatureLayer());
		// The layer name is the source name with ' (filtered)' appended.
		assertEquals("Wells (filtered)", layer.getName());
		// The range 1.5 to 3.5 keeps yields 2.0 and 3.0, the features at indices 1 and 2.
		assertEquals(WELLS.getFeatures().subList(1, 3), layer.getFilterSource().getFeatures());
		assertEquals(2, layer.getFilterSource().getFeatureSize());
	}

	@Test
	void openEndsLeaveTheirBoundOutAndClosedEndsKeepIt() {
		assertEquals(List.of(2.0, 3.0), yields(Range.closed(2.0, 3.0)));
		// Open at both ends, 2.0 and 3.0 are both left out, and no yield lies strictly between
		// them.
		assertEquals(List.of(), yields(Range.open(2.0, 3.0)));
		assertEquals(List.of(2.0), yields(Range.closedOpen(2.0, 3.0)));
		assertEquals(List.of(3.0), yields(Range.openClosed(2.0, 3.0)));
		// The Integer 4 passes a Double range and comes back still an Integer.
		assertEquals(List.of(3.0, 4), yields(Range.greaterThan(2.0)));
		// Even the unbounded range drops the well whose yield is null.
		assertEquals(List.of(1.0, 2.0, 3.0, 4), yields(Range.all()));
	}
}
