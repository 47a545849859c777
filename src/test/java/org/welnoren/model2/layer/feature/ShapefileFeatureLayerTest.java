/*
 * Writes small shapefiles with TestShapefiles, reads them through the shapefileSource bean, and
 * turns each source into a layer with FeatureLayerBuilderVisitor. The checks cover geometry
 * bindings, DBF attribute types and values, null numbers, the coordinate system taken from the
 * .prj, and a .cpg choosing the text encoding. A shapefile without a .dbf must already fail when
 * the bean is created.
 */
package org.welnoren.model2.layer.feature;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.epsg.EpsgCoordinateSystem;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.layer.feature.shapefile.ShapefileLayerModel;

/** J6: shapefiles read through the bean "shapefileSource" become shapefile layers. */
class ShapefileFeatureLayerTest {

	/**
	 * A 10-character text field and a numeric field with 2 decimals, shared by every .dbf written
	 * here.
	 */
	private static final DBFField[] FIELDS = { new DBFField("NAME", DBFDataType.CHARACTER, 10),
			new DBFField("YIELD", DBFDataType.NUMERIC, 10, 2) };

	@BeforeAll
	static void startContext() {
		TestContext.start();
	}

	/**
	 * Reads a .shp through the bean and passes the source to the visitor. It then checks that the
	 * layer is a ShapefileLayerModel holding that very source, and returns the layer so callers
	 * can reach the source.
	 */
	private static ShapefileLayerModel readLayer(File shp) {
		ShapefileSource source = BeanProvider.getBean("shapefileSource", ShapefileSource.class, shp);
		FeatureLayerBuilderVisitor builder = new FeatureLayerBuilderVisitor();
		source.accept(builder);
		ShapefileLayerModel layer = assertInstanceOf(ShapefileLayerModel.class, builder.getFeatureLayer());
		assertSame(source, layer.getShapefileSource());
		return layer;
	}

	@Test
	void polygonAndPointShapefilesBecomeShapefileLayers(@TempDir Path dir) throws IOException {
		// A clockwise shell with a counter-clockwise hole; the ESRI .prj names the CRS without a code.
		double[][] shell = { { 0, 0 }, { 0, 10 }, { 10, 10 }, { 10, 0 }, { 0, 0 } };
		double[][] hole = { { 4, 4 }, { 6, 4 }, { 6, 6 }, { 4, 6 }, { 4, 4 } };
		// Shape type 5 writes polygon records; the single record has the shell and the hole as its
		// two parts.
		File field = TestShapefiles.write(dir, "field", 5, new double[][][][] { { shell, hole } }, FIELDS,
				new Object[][] { { "North", 96.5 } }, "PROJCS[\"ETRS_1989_UTM_Zone_30N\",GEOGCS[\"GCS_ETRS_1989\"],"
						+ "PROJECTION[\"Transverse_Mercator\"],UNIT[\"Meter\",1.0]]");
		ShapefileSource polygons = readLayer(field).getShapefileSource();
		assertEquals("field", polygons.getName());
		assertEquals(field.toURI().toURL(), polygons.getURL());
		// A polygon shapefile binds its geometry as MultiPolygon, not Polygon.
		assertEquals(MultiPolygon.class, polygons.getGeometryAttribute().getBinding());
		// DBF field names keep their upper case; the CHARACTER field reads as String and the
		// NUMERIC field as Double.
		assertEquals(List.of(new DefaultAttribute("NAME", String.class), new DefaultAttribute("YIELD", Double.class)),
				polygons.getDataAttributes());
		Feature feature = polygons.getFeatures().get(0);
		assertEquals(List.of("North", 96.5), feature.getAttributes());
		Polygon polygon = ((MultiPolygon) feature.getGeometry()).getPolygons().get(0);
		// The shell's five points include the closing repeat of (0,0).
		assertEquals(5, polygon.getBounds().size());
		// The inner ring comes back as a hole of this polygon, starting at (4,4).
		assertEquals(new DefaultPoint(4, 4), polygon.getHoles().get(0).getBounds().get(0));
		EpsgCoordinateSystem crs = (EpsgCoordinateSystem) polygons.getCoordinateSystem();
		// The .prj gives only a name, yet the system resolves to EPSG 25830 with its standard
		// name.
		assertEquals(25830, crs.getCode());
		assertEquals("ETRS89 / UTM zone 30N", crs.getName());

		// Points, the .prj giving the EPSG code of the whole system.
		File samples = TestShapefiles.write(dir, "samples", 1,
				new double[][][][] { { { { 1, 2 } } }, { { { 3, 4 } } } }, FIELDS,
				new Object[][] { { "a", 1.25 }, { "b", null } },
				"PROJCS[\"UTM 30N (ETRS89)\",UNIT[\"m\",1.0],AUTHORITY[\"EPSG\",\"25830\"]]");
		// Shape type 1 with one part of one point in each record gives two point features.
		ShapefileSource points = readLayer(samples).getShapefileSource();
		// Point records bind as Point, unlike the polygon file above.
		assertEquals(Point.class, points.getGeometryAttribute().getBinding());
		assertEquals(List.of(new DefaultPoint(1, 2), new DefaultPoint(3, 4)),
				Arrays.asList(points.getFeatures().get(0).getGeometry(), points.getFeatures().get(1).getGeometry()));
		assertEquals(List.of("a", 1.25), points.getFeatures().get(0).getAttributes());
		// The null yield in the second row reads back as null, not as zero.
		assertNull(points.getFeatures().get(1).getAttribute(1));
		// A .prj with an AUTHORITY code gives a system equal to the one resolved from the name
		// alone.
		assertEquals(crs, points.getCoordinateSystem());

		// UTF-8 text, as the .cpg beside the .dbf says.
		try (DBFWriter dbf = new DBFWriter(new FileOutputStream(dir.resolve("samples.dbf").toFile()), UTF_8)) {
			dbf.setFields(FIELDS);
			// Non-ASCII letters read back correctly only when the reader uses the charset named in
			// the .cpg.
			dbf.addRecord(new Object[] { "Viña", 1.0 });
			dbf.addRecord(new Object[] { "Añeja", 2.0 });
		}
		// The .cpg sits beside the rewritten .dbf under the same base name.
		Files.writeString(dir.resolve("samples.cpg"), "UTF-8");
		// The second record is now 'Añeja', so the new .dbf replaced the earlier rows rather than
		// adding to them.
		assertEquals(List.of("Añeja", 2.0), readLayer(samples).getShapefileSource().getFeatures().get(1).getAttributes());
	}

	@Test
	void shapefileWithoutDbfIsRefused(@TempDir Path dir) throws IOException {
		// Null fields and a null prj mean only the .shp is written.
		File shp = TestShapefiles.write(dir, "lonely", 1, new double[][][][] { { { { 1, 2 } } } }, null, null, null);
		Exception exception = assertThrows(Exception.class,
				() -> BeanProvider.getBean("shapefileSource", ShapefileSource.class, shp));
		// The bean call may wrap the error, so the root cause is checked; exception::toString
		// builds the message only if the assertion fails.
		assertTrue(ExceptionUtils.getRootCause(exception) instanceof FileNotFoundException, exception::toString);
	}
}
