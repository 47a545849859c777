/*
 * Reads small CSV files from a temporary folder into data sources and checks how their columns
 * become a point geometry and typed attributes. The first two columns give x and y. The remaining
 * columns become attributes, with 'name' read as String and 'yield' as Double. A source becomes a
 * layer by accepting a FeatureLayerBuilderVisitor and then asking the visitor for the layer. A row
 * whose x or y is missing or not numeric makes the reader throw IOException.
 */
package org.welnoren.model2.layer.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.data.DataSource;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.layer.feature.csv.CsvLayerModel;

/** J5: a CSV file of points becomes a DataSource, and FeatureLayerBuilderVisitor makes it a CsvLayerModel. */
class CsvDataLayerTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	/**
	 * The file name without .csv becomes the source name, as the 'wells' check shows.
	 */
	private static DataSource read(Path dir, String name, String text) throws Exception {
		File file = Files.writeString(dir.resolve(name), text).toFile();
		return new DefaultDataSource(new DataPointCSV(file), new DefaultNoneCoordinateSystem());
	}

	@Test
	void pointFilesWithAndWithoutHeaderBecomeACsvLayer(@TempDir Path dir) throws Exception {
		// The header is quoted, one quoted field holds a comma and doubled quotes, and the last
		// row has an empty yield.
		DataSource source = read(dir, "wells.csv", "\"x\",\"y\",\"name\",\"yield\"\n"
				+ "651234.5,1.0E7,\"a,\"\"b\"\"\",2.5\n10,20,c,\n");
		assertEquals("wells", source.getName());
		assertEquals(new DefaultAttribute("the_geom", Point.class), source.getGeometryAttribute());
		assertEquals(List.of(new DefaultAttribute("name", String.class),
				new DefaultAttribute("yield", Double.class)), source.getDataAttributes());
		// 1.0E7 is parsed as a number in exponent form.
		assertEquals(new DefaultPoint(651234.5, 1.0E7), source.getFeatures().get(0).getGeometry());
		assertEquals(List.of("a,\"b\"", 2.5), source.getFeatures().get(0).getAttributes());
		// The empty yield becomes null, which is why Arrays.asList is used here: List.of rejects
		// null elements.
		assertEquals(Arrays.asList("c", null), source.getFeatures().get(1).getAttributes());

		FeatureLayerBuilderVisitor builder = new FeatureLayerBuilderVisitor();
		source.accept(builder);
		CsvLayerModel layer = (CsvLayerModel) builder.getFeatureLayer();
		// The layer holds the very same source object.
		assertSame(source, layer.getDataSource());
		assertEquals("wells", layer.getName());

		// A numeric first row is read as data, not as a header: there are 2 features, and the
		// third column gets the name attribute1.
		DataSource noHeader = read(dir, "plots.csv", "1,2,3\n4,5,6\n");
		assertEquals(List.of(new DefaultAttribute("attribute1", Double.class)), noHeader.getDataAttributes());
		assertEquals(2, noHeader.getFeatureSize());
		assertEquals(new DefaultPoint(4, 5), noHeader.getFeatures().get(1).getGeometry());
		// Column values are Doubles, so 6 reads back as 6.0.
		assertEquals(List.of(6.0), noHeader.getFeatures().get(1).getAttributes());
	}

	@Test
	void rowWithoutNumericXAndYIsRefused(@TempDir Path dir) throws IOException {
		// The row '4' has no y, and the row 'north,5' has a text x. Each makes the DataPointCSV
		// constructor throw, since the file is read there.
		File missingY = Files.writeString(dir.resolve("missing.csv"), "x,y,v\n1,2,3\n4\n").toFile();
		File textX = Files.writeString(dir.resolve("text.csv"), "x,y\n1,2\nnorth,5\n").toFile();
		assertThrows(IOException.class, () -> new DataPointCSV(missingY));
		assertThrows(IOException.class, () -> new DataPointCSV(textX));
	}
}
