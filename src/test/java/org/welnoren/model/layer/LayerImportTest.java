/*
 * Imports three kinds of file into layers, checking the name, the default style and, for the
 * image, the georeferencing that comes from its world file. The shapefile and the image go through
 * their importers. The CSV goes through the layer factory with no coordinate system.
 */
package org.welnoren.model.layer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.locationtech.jts.geom.Point;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model.ProjectFactory;
import org.welnoren.model.style.GrayscaleRasterStyle;
import org.welnoren.model.style.PointStyle;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.layer.feature.TestShapefiles;

/** J19: a shapefile, an image with its world file and a CSV file become layers named after them, with default styles. */
class LayerImportTest {

	@BeforeAll
	static void start() {
		// The importers and the layer factory need the shared application context.
		TestContext.start();
	}

	@Test
	void filesBecomeLayersWithTheirDefaultStyles(@TempDir Path dir) throws Exception {
		// A single point at (1, 2), with a numeric YIELD of 2.5.
		File samples = TestShapefiles.write(dir, "samples", 1, new double[][][][] { { { { 1, 2 } } } },
				new DBFField[] { new DBFField("YIELD", DBFDataType.NUMERIC, 10, 2) }, new Object[][] { { 2.5 } }, null);
		ShapefileLayer shapefile = new ShapefileLayerImporter().importFrom(samples);
		assertEquals("samples", shapefile.getName());
		assertInstanceOf(PointStyle.class, shapefile.getStyle());
		// A point geometry and a numeric field are what the layer must report.
		assertTrue(shapefile.hasGeometry(Point.class) && shapefile.hasAttribute(Number.class));

		File relief = dir.resolve("relief.png").toFile();
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_BYTE_GRAY), "png", relief);
		// A world file holds the pixel sizes, the rotations and the origin, one per line. Here a
		// pixel is 10 wide and 10 high, going down, starting from (105, 215).
		Files.writeString(dir.resolve("relief.pgw"), "10\n0\n0\n-10\n105\n215\n");
		DefaultImageLayer image = (DefaultImageLayer) new ImageLayerImporter().importFrom(relief);
		assertEquals("relief", image.getName());
		assertInstanceOf(GrayscaleRasterStyle.class, image.getStyle());
		// Pixel (2, 1) maps to x = 105 + 2 * 10 = 125 and y = 215 - 1 * 10 = 205, with no
		// half-pixel shift.
		assertEquals(new Point2D.Double(125, 205), image.getImage().getTransform().transform(new Point2D.Double(2, 1), null));

		File wells = Files.writeString(dir.resolve("wells.csv"), "x,y,yield\n1,2,3.5\n").toFile();
		DataLayer data = ProjectFactory.getInstance().getLayerFactory().createDataLayer(new DataPointCSV(wells),
				new DefaultNoneCoordinateSystem());
		// The layer is named after the file, without its extension.
		assertEquals("wells", data.getName());
		assertInstanceOf(PointStyle.class, data.getStyle());
		assertTrue(data.hasGeometry(Point.class) && data.hasAttribute(Number.class));
	}
}
