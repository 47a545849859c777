/*
 * Covers two edge cases of the XML persistence. A file whose root is a Map rather than a Project
 * is refused, and the shared relative-directory bean must be left as it was. A project saved in
 * projects/ that points to a shapefile in a sibling data/ folder must store the path with a step
 * up, and resolve it back to the same absolute file on load.
 */
package org.welnoren.model.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.io.RelativeDirectory;
import org.welnoren.model.Map;
import org.welnoren.model.ModelFactory;
import org.welnoren.model.Project;
import org.welnoren.model.ProjectFactory;
import org.welnoren.model.layer.ShapefileLayer;
import org.welnoren.model2.layer.feature.TestShapefiles;

/** J18 edges: a file that holds no project, and a layer file outside the project's folder. */
class PersistenceTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	@Test
	void otherXmlIsRefusedAndAFileOutsideTheFolderIsStoredUpTheTree(@TempDir Path dir) throws Exception {
		ModelFactory factory = ProjectFactory.getInstance();
		Persistence persistence = factory.getPersistenceFactory().createXMLPersistence();
		RelativeDirectory relativeDirectory = BeanProvider.getBean("relativeDirectory", RelativeDirectory.class);
		// The relative directory is shared state that persistence changes while it works, so it is
		// read first to compare afterwards.
		File before = relativeDirectory.getRelativeDirectory();
		File mapFile = Files.writeString(dir.resolve("map.xml"), "<org.welnoren.model.Map name=\"fields\"/>").toFile();
		// The file reads as a Map, and treating it as a Project fails with this exception.
		assertThrows(ClassCastException.class, () -> persistence.importFrom(mapFile));
		// Even when the import fails, the relative directory must hold its earlier value.
		assertEquals(before, relativeDirectory.getRelativeDirectory());

		File parcels = TestShapefiles.write(Files.createDirectories(dir.resolve("data")), "parcels", 1,
				new double[][][][] { { { { 1, 2 } } } }, new DBFField[] { new DBFField("NAME", DBFDataType.CHARACTER, 10) },
				new Object[][] { { "north" } }, null);
		Project project = factory.createProject();
		Map fields = factory.createMap("fields");
		fields.addLayer(factory.getLayerFactory().createShapefileLayer(parcels));
		project.addMap(fields);
		// farm.xml lives in projects/ and the shapefile in data/, two sibling folders.
		File file = Files.createDirectories(dir.resolve("projects")).resolve("farm.xml").toFile();
		persistence.exportTo(project, file);
		// The stored path climbs out of projects/ with "..". getPath keeps the platform's
		// separator in the expected text.
		assertTrue(Files.readString(file.toPath()).contains("<file>" + new File("../data/parcels.shp").getPath() + "</file>"));
		ShapefileLayer loaded = (ShapefileLayer) persistence.importFrom(file).getMap(0).getLayer(0);
		// On load, the relative path resolves against the project file's folder back to the
		// absolute shapefile.
		assertEquals(parcels.getAbsoluteFile(), loaded.getShapefile());
	}
}
