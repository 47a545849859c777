/*
 * Exports feature sources to CSV and compares the exact text written. The point file is then read
 * back through DataPointCSV to show that attributes and features survive the round trip. The
 * source's geometry binding decides the columns: a Point binding gives x and y columns, while
 * Polygon or the general Geometry binding gives one quoted WKT column named geometry.
 */
package org.welnoren.model2.export.source.feature.csv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.DefaultPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;

/** J15: a point source and a polygon source exported to CSV; the points read back unchanged. */
class CsvExporterTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	/**
	 * Every source here is named 'wells', has its geometry attribute 'the_geom' with the given
	 * binding, and has no coordinate system. The CSV layout follows the binding, not the
	 * geometries themselves.
	 */
	private static FeatureSource source(Class<?> binding, List<Attribute> attributes, List<Feature> features) {
		return new DefaultFeatureSource("wells", new DefaultAttribute("the_geom", binding), attributes,
				features, new DefaultNoneCoordinateSystem());
	}

	@Test
	void pointAndPolygonSourcesAreWrittenAndPointsReadBack(@TempDir Path dir) throws Exception {
		// The first name holds the separator and quotes, and the second feature has a null yield,
		// so quoting and empty cells are both covered.
		FeatureSource points = source(Point.class, List.of(new DefaultAttribute("name", String.class),
				new DefaultAttribute("yield", Double.class)), List.of(
				new DefaultFeature(0, new DefaultPoint(651234.5, 1.0E7), List.of("a;\"b\"", 2.5)),
				new DefaultFeature(1, new DefaultPoint(10, 20), Arrays.asList("c", null))));
		File pointFile = dir.resolve("wells.csv").toFile();
		new CsvExporter(points, ';').exportTo(pointFile);
		// Traced: headers are quoted. 'a;"b"' is wrapped in quotes with each inner quote doubled.
		// Numbers are written unquoted as Double text, so 10 becomes 10.0 and 1.0E7 keeps its
		// exponent. The null yield leaves an empty cell after the last ';'. Each row ends with a
		// bare newline.
		assertEquals("\"x\";\"y\";\"name\";\"yield\"\n651234.5;1.0E7;\"a;\"\"b\"\"\";2.5\n10.0;20.0;\"c\";\n",
				Files.readString(pointFile.toPath()));
		// The reader must get the same ';' separator that the exporter used, or the fields would
		// split differently.
		FeatureSource readBack = new DefaultDataSource(new DataPointCSV(pointFile, ';'),
				new DefaultNoneCoordinateSystem());
		// Equal attributes show that the types survive the round trip: 'name' reads back as String
		// and 'yield' as Double. Equal features show that the null yield comes back as null.
		assertEquals(points.getDataAttributes(), readBack.getDataAttributes());
		assertEquals(points.getFeatures(), readBack.getFeatures());

		FeatureSource polygons = source(Polygon.class, List.of(new DefaultAttribute("name", String.class)),
				List.of(new DefaultFeature(0, new DefaultPolygon(new DefaultPoint(0, 0), new DefaultPoint(0, 1),
						new DefaultPoint(1, 1), new DefaultPoint(0, 0)), List.of("field"))));
		File polygonFile = dir.resolve("fields.csv").toFile();
		new CsvExporter(polygons, ',').exportTo(polygonFile);
		// The polygon becomes a single quoted WKT cell whose whole-number coordinates are written
		// without decimals, and no x or y columns appear.
		assertEquals("\"geometry\",\"name\"\n\"POLYGON ((0 0, 0 1, 1 1, 0 0))\",\"field\"\n",
				Files.readString(polygonFile.toPath()));

		// Any geometry binding gives one WKT column, points included, so the values stay under their headers.
		new CsvExporter(source(Geometry.class, List.of(new DefaultAttribute("name", String.class)),
				List.of(new DefaultFeature(0, new DefaultPoint(1, 2), List.of("well")))), ',').exportTo(polygonFile);
		// The same file was overwritten, so only this last export is compared.
		assertEquals("\"geometry\",\"name\"\n\"POINT (1 2)\",\"well\"\n", Files.readString(polygonFile.toPath()));
	}
}
