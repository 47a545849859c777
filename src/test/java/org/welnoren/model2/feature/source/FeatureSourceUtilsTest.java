/*
 * Builds one point source from a three-row CSV and checks several values derived from it. These
 * are its bounding box with the box's center, width, height and diagonal, that a clone equals the
 * source, the numeric range of an attribute, and two converters reporting whether the held source
 * is empty. The converters follow their holder, so replacing the held value changes what they
 * return without building new converters.
 */
package org.welnoren.model2.feature.source;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Range;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.attribute.AttributeRangeCacheBuilder;
import org.welnoren.model2.feature.source.attribute.AttributeRangeConverter;
import org.welnoren.model2.feature.source.converter.EmptyFeatureSourceConverter;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.feature.source.empty.EmptyFeatureSource;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.welnoren.model2.geometry.bbox.BoundingBoxUtils;
import org.welnoren.model2.geometry.bbox.DefaultBoundingBox;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.source.converter.EmptySourceConverter;

/** J9: the bounding box of a point source with its sizes, an attribute's range, and emptiness. */
class FeatureSourceUtilsTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	@Test
	void boxRangeAndEmptinessOfAPointSource(@TempDir Path dir) throws Exception {
		// The third row has no yield, which the range check below depends on.
		File file = Files.writeString(dir.resolve("samples.csv"), "x,y,yield\n1,2,3\n7,10,4.5\n4,6,\n").toFile();
		FeatureSource source = new DefaultDataSource(new DataPointCSV(file), new DefaultNoneCoordinateSystem());

		BoundingBox box = FeatureSourceUtils.getBoundingBox(source);
		// The numbers show the argument order min x, max x, min y, max y: x runs from 1 to 7 and y
		// from 2 to 10. The center is ((1+7)/2, (2+10)/2) = (4, 6).
		assertEquals(new DefaultBoundingBox(1, 7, 2, 10), box);
		assertEquals(new DefaultPoint(4, 6), BoundingBoxUtils.getBoundingBoxCenter(box));
		// Width is 7−1 = 6, height is 10−2 = 8, and the diagonal is sqrt(36+64) = 10.
		assertEquals(6, BoundingBoxUtils.getBoundingBoxWidth(box));
		assertEquals(8, BoundingBoxUtils.getBoundingBoxHeight(box));
		assertEquals(10, BoundingBoxUtils.getBoundingBoxDiagonal(box));
		// A copy is equal and hashes alike, so a hash set finds it.
		assertTrue(new HashSet<>(List.of(source)).contains(source.clone()));

		// The missing value is left out of the range.
		Attribute yield = source.getDataAttributes().get(0);
		// The converter reads the attribute through this holder.
		ValueHolder attribute = new ValueHolder(yield);
		// The range comes from a cache built for this source and Double values. Its result, 3.0 to
		// 4.5, is the minimum and maximum of the two yields present.
		AttributeRangeConverter<Double> range = new AttributeRangeConverter<>(attribute,
				AttributeRangeCacheBuilder.getAttributeRangeCacheInstance(source, Double.class), 0.0);
		assertEquals(Range.closed(3.0, 4.5), range.getValue());

		ValueHolder holder = new ValueHolder(source);
		// Both converters wrap the same holder; one reports emptiness and the other reports its
		// opposite.
		ValueModel empty = EmptyFeatureSourceConverter.isEmptyFeatureSourceConverter(holder);
		ValueModel notEmpty = EmptySourceConverter.isNotEmptySourceConverter(holder);
		assertEquals(false, empty.getValue());
		assertEquals(true, notEmpty.getValue());
		// Replacing the held source with an empty one flips both results on the converters already
		// made.
		holder.setValue(new EmptyFeatureSource("samples", Point.class));
		assertEquals(true, empty.getValue());
		assertEquals(false, notEmpty.getValue());
	}
}
