/*
 * Builds borders three ways (a convex hull of the data, a shapefile polygon and a CSV ring) and
 * checks that each gives the same square. PolygonContourVisitor turns a border into a polygon, and
 * ContourFeatureSourceVisitor turns it into a one-feature source with the data's coordinate
 * system. ContourFeatureSourceBinaryValidator then checks a border against sample points. It must
 * report an error when no point is inside, a warning that counts the points outside, an error on a
 * coordinate system mismatch and an error on a polygon with a hole.
 */
package org.welnoren.model2.contour.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.validation.ValidationResult;
import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.file.csv.DefaultCsvContour;
import org.welnoren.model2.contour.file.shapefile.DefaultShapefileContour;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.contour.ContourFeatureSourceVisitor;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.geometry.polygon.PolygonBuilder;
import org.welnoren.model2.layer.contour.ContourLayerBuilder;
import org.welnoren.model2.layer.feature.TestShapefiles;

/** J10: borders (convex hull, shapefile, CSV) as a polygon and a one-feature source, checked against the data. */
class ContourFeatureSourceBinaryValidatorTest {

	/**
	 * A closed ring: the last point repeats the first.
	 */
	private static final double[][] SQUARE = { { 1, 1 }, { 1, 9 }, { 9, 9 }, { 9, 1 }, { 1, 1 } };

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	private static FeatureSource points(String crs, double[]... xys) {
		List<Feature> features = new ArrayList<>();
		for (double[] xy : xys) {
			// Feature ids follow their position in the list, starting at 0.
			features.add(new DefaultFeature(features.size(), new DefaultPoint(xy[0], xy[1]), List.of()));
		}
		return new DefaultFeatureSource("samples", new DefaultAttribute("the_geom", Point.class), List.of(), features,
				crs);
	}

	private static File shapefile(Path dir, String name, double[][]... rings) throws IOException {
		return TestShapefiles.write(dir, name, 5, new double[][][][] { rings },
				new DBFField[] { new DBFField("NAME", DBFDataType.CHARACTER, 10) }, new Object[][] { { name } },
				"PROJCS[\"UTM 30N (ETRS89)\",UNIT[\"m\",1.0],AUTHORITY[\"EPSG\",\"25830\"]]");
	}

	private static File csv(Path dir) throws IOException {
		// An open ring: the polygon closes it.
		return Files.writeString(dir.resolve("border.csv"), "x,y\n1,1\n1,9\n9,9\n9,1\n").toFile();
	}

	@Test
	void hullShapefileAndCsvBordersGiveTheSquare(@TempDir Path dir) throws IOException {
		// The four corners of the square, plus two points inside it, so the convex hull of these
		// points is the square itself.
		FeatureSource data = points("EPSG:25830", new double[] { 5, 5 }, new double[] { 1, 1 },
				new double[] { 9, 1 }, new double[] { 9, 9 }, new double[] { 1, 9 }, new double[] { 3, 4 });
		Polygon square = PolygonBuilder.getPolygon(SQUARE);
		Contour hull = ContourLayerBuilder.contourLayerBuilder().build().getContour();
		for (Contour contour : List.of(hull, new DefaultShapefileContour(shapefile(dir, "field", SQUARE)),
				new DefaultCsvContour(csv(dir)))) {
			PolygonContourVisitor polygonVisitor = new PolygonContourVisitor(data);
			contour.accept(polygonVisitor);
			// Equality must hold whatever the border's kind. The border's toString labels a
			// failure.
			assertEquals(square, polygonVisitor.getPolygon(), contour::toString);
			// A hash-based set finding the polygon shows that hashCode agrees with equals.
			assertTrue(new HashSet<>(List.of(square)).contains(polygonVisitor.getPolygon()));
			ContourFeatureSourceVisitor sourceVisitor = new ContourFeatureSourceVisitor(data);
			contour.accept(sourceVisitor);
			FeatureSource border = sourceVisitor.getFeatureSource();
			assertEquals(new DefaultAttribute("the_geom", Polygon.class), border.getGeometryAttribute());
			assertEquals(1, border.getFeatureSize());
			assertEquals(square, border.getFeatures().get(0).getGeometry());
			// The border source takes the data's coordinate system, whatever the border file
			// holds.
			assertEquals(data.getCoordinateSystem(), border.getCoordinateSystem());
			assertTrue(new ContourFeatureSourceBinaryValidator().validate(contour, data).isEmpty());
		}
	}

	@Test
	void validatorReportsNoPointInsidePointsOutsideCrsMismatchAndHole(@TempDir Path dir) throws IOException {
		ContourFeatureSourceBinaryValidator validator = new ContourFeatureSourceBinaryValidator();
		Contour csvBorder = new DefaultCsvContour(csv(dir));
		// Two CSV contours over the same file are equal and hash alike.
		assertTrue(new HashSet<>(List.of(csvBorder)).contains(new DefaultCsvContour(csv(dir))));

		ValidationResult noneInside = validator.validate(csvBorder,
				points("EPSG:25830", new double[] { 20, 20 }, new double[] { 0, 5 }));
		assertTrue(noneInside.hasErrors());
		assertEquals("No points are inside the border.", noneInside.getMessagesText());

		ValidationResult outside = validator.validate(csvBorder, points("EPSG:25830", new double[] { 5, 5 },
				new double[] { 9, 5 }, new double[] { 20, 20 }, new double[] { 0, 5 }));
		assertTrue(outside.hasWarnings() && !outside.hasErrors());
		assertEquals("2 points are outside the border.", outside.getMessagesText());

		Contour field = new DefaultShapefileContour(shapefile(dir, "field", SQUARE));
		// The shapefile declares 25830 but the points declare 25831, and the message names the
		// points' system.
		ValidationResult otherCrs = validator.validate(field, points("EPSG:25831", new double[] { 5, 5 }));
		assertTrue(otherCrs.hasErrors());
		assertTrue(otherCrs.getMessagesText().contains("ETRS89 / UTM zone 31N"), otherCrs::getMessagesText);

		// The inner ring sits wholly inside the square, which makes the polygon holed.
		double[][] hole = { { 4, 4 }, { 6, 4 }, { 6, 6 }, { 4, 6 }, { 4, 4 } };
		ValidationResult holed = validator.validate(new DefaultShapefileContour(shapefile(dir, "holed", SQUARE, hole)),
				points("EPSG:25830", new double[] { 2, 2 }));
		assertTrue(holed.hasErrors());
		assertTrue(holed.getMessagesText().contains("contains holes"), holed::getMessagesText);
	}
}
