/*
 * Builds a two-map project from real files in a temporary folder: a shapefile, a PNG with its
 * world file, and a CSV of wells. One test follows how style changes, layer moves and removals
 * reach the project's listeners and the Spring layer cache. The other saves the project with XML
 * persistence, reloads and clones it, and compares each copy with the original, including the
 * raster data of the interpolation layers. Both tests need the application context that start
 * opens once for the class.
 */
package org.welnoren.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Range;
import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.sf.jga.fn.Visitor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model.layer.DataLayer;
import org.welnoren.model.persistence.Persistence;
import org.welnoren.model.process.DefaultFeaturableProcess;
import org.welnoren.model.process.filter.DefaultFilterLayer;
import org.welnoren.model.process.filter.FilterProcessModel;
import org.welnoren.model.process.interpolation.DefaultInterpolationLayer;
import org.welnoren.model.process.interpolation.DefaultInterpolationResultLayer;
import org.welnoren.model.process.interpolation.InterpolationProcessModel;
import org.welnoren.model.style.ColorRasterStyle;
import org.welnoren.model.style.ColoredRange;
import org.welnoren.model.style.RasterStyle;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.layer.cache.LayerCache;
import org.welnoren.model2.layer.feature.TestShapefiles;
import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistanceModel;
import org.welnoren.model2.process.interpolation.result.DefaultInterpolationResult;

/** J17, J18: the project tree, how its changes travel, and its XML copies. */
class ProjectTest {

	@BeforeAll
	static void start() {
		// The factories and the layer cache bean come from this shared context, so it must be
		// running before any project is built.
		TestContext.start();
	}

	/**
	 * Map "fields": wells, group "rasters" (relief image), parcels; map "yields": the high wells, an
	 * interpolation of the wells and its result. Files in dir/data.
	 */
	private static Project project(Path dir) throws Exception {
		// The files go under dir/data, so the saved project can store their paths relative to the
		// project file.
		Path data = Files.createDirectories(dir.resolve("data"));
		double[][] square = { { 0, 0 }, { 0, 10 }, { 10, 10 }, { 10, 0 }, { 0, 0 } };
		File parcels = TestShapefiles.write(data, "parcels", 5, new double[][][][] { { square } },
				new DBFField[] { new DBFField("NAME", DBFDataType.CHARACTER, 10) }, new Object[][] { { "north" } }, null);
		File relief = data.resolve("relief.png").toFile();
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", relief);
		Files.writeString(data.resolve("relief.pgw"), "10\n0\n0\n-10\n5\n15\n");
		// Two wells, with yields 3.5 and 7.
		File wellsFile = Files.writeString(data.resolve("wells.csv"), "x,y,yield\n1,2,3.5\n4,5,7\n").toFile();

		ModelFactory factory = ProjectFactory.getInstance();
		LayerFactory layers = factory.getLayerFactory();
		DataLayer wells = layers.createDataLayer(new DataPointCSV(wellsFile), new DefaultNoneCoordinateSystem());
		Map fields = factory.createMap("fields");
		fields.addLayer(layers.createShapefileLayer(parcels));
		Group rasters = factory.createGroup("rasters");
		rasters.addLayer(layers.createImageLayer(relief));
		fields.addLayer(rasters);
		fields.addLayer(wells);
		Map yields = factory.createMap("yields");
		// The closed range 3..5 keeps only the well with yield 3.5 in the "high" layer.
		yields.addLayer(new DefaultFilterLayer(new FilterProcessModel(new DefaultFeaturableProcess(wells,
				new AttributeModel("yield")), Range.closed(3.0, 5.0)), "high", factory.getStyleFactory().createPointStyle()));
		InterpolationProcessModel grid = new InterpolationProcessModel(new DefaultFeaturableProcess(wells,
				new AttributeModel("yield")));
		grid.setGrid(1);
		grid.setMethod(new InverseDistanceModel());
		// The x centres are 0.5 and 1.5, and the y centres descend from 1.5 to 0.5. Row 0 of the
		// values is therefore the northern row, and one of its cells has no value (NaN).
		grid.setResult(new DefaultInterpolationResult(new double[] { 0.5, 1.5 }, new double[] { 1.5, 0.5 },
				new double[][] { { 3.5, Double.NaN }, { 5, 7 } }, new Rectangle2D.Double(0, 0, 2, 2)));
		yields.addLayer(new DefaultInterpolationLayer(grid, "grid", factory.getStyleFactory().createRasterStyle()));
		yields.addLayer(new DefaultInterpolationResultLayer(grid.getResult(), "result",
				factory.getStyleFactory().createRasterStyle()));
		Project project = factory.createProject();
		project.addMap(fields);
		project.addMap(yields);
		return project;
	}

	@Test
	void changesReachTheProjectLayersMoveAndRemovedLayersLeaveTheCache(@TempDir Path dir) throws Exception {
		Project project = project(dir);
		Map fields = project.getMap(0);
		Group rasters = (Group) fields.getLayer(1);
		// The style belongs to the relief image, which sits inside the rasters group, so its
		// change events have to pass through the group and the map to reach the project.
		ColorRasterStyle style = (ColorRasterStyle) ((StylableLayer) rasters.getLayer(0)).getStyle();
		List<PropertyChangeEvent> events = new ArrayList<>();
		project.addPropertyChangeListener(events::add);
		style.setRed(2);
		// A single setRed produces exactly one event at the project level, with none lost or
		// repeated on the way up.
		assertEquals(1, events.size());

		// The layers start as parcels, rasters, wells. The assertion fixes where the first layer
		// moved down and the last layer moved up each end.
		fields.down(fields.getLayer(0));
		fields.up(fields.getLayer(2));
		assertEquals(List.of("rasters", "parcels", "wells"),
				fields.getLayers().stream().map(layer -> layer.getName()).collect(Collectors.toList()));

		rasters.removeLayer(rasters.getLayer(0));
		int before = events.size();
		// Once the image layer is removed, its style no longer forwards changes, so the event
		// count stays the same.
		style.setRed(0);
		assertEquals(before, events.size());

		// A raster style given back its own breaks keeps them.
		RasterStyle grid = (RasterStyle) ((StylableLayer) project.getMap(1).getLayer(1)).getStyle();
		grid.setBreaks(List.of(new ColoredRange(Color.RED, Range.closed(3.0, 5.0)),
				new ColoredRange(Color.BLUE, Range.closed(5.0, 7.0))));
		// Passing the style its own list back must leave both breaks in place.
		grid.setBreaks(grid.getBreaks());
		assertEquals(2, grid.getBreaks().size());

		// Counts its visits: the cache's load and its removal handler both visit the layer.
		class Probe extends Group {
			int visits;

			Probe() {
				super("probe");
			}

			@Override
			public void accept(Visitor visitor) {
				visits++;
			}
		}
		Probe probe = new Probe();
		fields.addLayer(probe);
		// This is the same cache bean the context shares with the layer code, so it sees the add
		// and the removal made on the map.
		LayerCache cache = BeanProvider.getBean("layerCache", LayerCache.class);
		cache.isZonable(probe);
		int cached = probe.visits;
		// If removal did not clear the cache entry, the second lookup would be answered from the
		// cache without visiting, and visits would stay at cached.
		fields.removeLayer(probe);
		cache.isZonable(probe);
		assertTrue(probe.visits > cached);
	}

	@Test
	void savedReloadedAndClonedProjectsEqualTheOriginal(@TempDir Path dir) throws Exception {
		Persistence persistence = ProjectFactory.getInstance().getPersistenceFactory().createXMLPersistence();
		File file = dir.resolve("farm.xml").toFile();
		Project project = project(dir);
		persistence.exportTo(project, file);
		String xml = Files.readString(file.toPath());
		// The stored paths are relative to the folder of farm.xml. new File builds them with the
		// platform's separator.
		assertTrue(xml.contains("<file>" + new File("data", "parcels.shp") + "</file>"), xml);
		assertTrue(xml.contains("<file>" + new File("data", "relief.png") + "</file>"), xml);
		Project loaded = persistence.importFrom(file);
		// Equality here covers the whole tree: both maps, their layers, their styles and the
		// interpolation result.
		assertEquals(project, loaded);
		assertEquals(project, project.clone());
		// Both interpolation layers give a band of the result's cells, row 0 northmost.
		for (int layer = 0; layer < 2; layer++) {
			Raster raster = ((RasterableLayer) loaded.getMap(1).getLayer(layer)).getData();
			// getSamples reads row by row, giving 3.5, NaN, 5, 7. List equality works on the NaN
			// because Double.equals treats NaN as equal to itself.
			assertEquals(List.of(3.5, Double.NaN, 5.0, 7.0), Arrays.stream(raster.getSamples(0, 0, 2, 2, 0, (double[]) null))
					.boxed().collect(Collectors.toList()));
		}

		// A project with no maps must also come back equal after a save and reload, and after a
		// clone.
		Project empty = ProjectFactory.getInstance().createProject();
		persistence.exportTo(empty, file);
		assertEquals(empty, persistence.importFrom(file));
		assertEquals(empty, empty.clone());
	}
}
