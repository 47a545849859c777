/*
 * Runs the whole chain on a rectangular border and two generated point files, one of canopy NDVI
 * and one of yield. Each step is cleaned up and then interpolated onto a raster, and sites are
 * then sampled from the yield raster. Each interpolation reads its own cleanup's result, and
 * sampling reads the yield interpolation's raster. So the order is cleanup, then interpolation,
 * then sampling, and release comes last.
 */
package org.welnoren.model2.process.geovit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.model2.algorithm.geovit.GeoVITModel;
import org.welnoren.model2.algorithm.geovit.sampling.source.Sources;
import org.welnoren.model2.contour.file.csv.DefaultCsvContour;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;
import org.welnoren.model2.source.raster.file.RasterFileSource;

/** J29: plot border, canopy and yield cleanup and interpolation, sampling sites. */
class GeoVITProcessTest {

	/**
	 * 280 points along 20 north-south rows 3 apart in the 60 x 30 border, in track order, then 5
	 * outside it; every 28th point from the 6th has the outlier value, every 56th from the 21st the
	 * outlier speed.
	 */
	static File points(Path directory, String name, double value, double outlier) throws IOException {
		// A fixed seed keeps the Gaussian noise, and so the points the cleanup removes, the same
		// on every run.
		Random random = new Random(29);
		List<String> lines = new ArrayList<>(List.of("x,y," + name + ",speed"));
		for (int i = 0; i < 285; i++) {
			// 14 points per row; the last five indices land in row 20 but are moved outside by x
			// below.
			int row = i / 14;
			// Rows lie at x = 1.5 to 58.5, inside the 60-wide border; the five extra points at x =
			// 70 lie outside it.
			double x = i < 280 ? 1.5 + 3 * row : 70;
			// Even rows run up from y = 2 to 28 and odd rows run back down, so the points follow
			// one continuous track.
			double y = 2 + 2 * (row % 2 == 0 ? i % 14 : 13 - i % 14);
			// i % 28 == 5 holds for i = 5, 33, … 257, ten points all inside the border; other
			// values grow with x and carry 3 % noise.
			double v = i % 28 == 5 ? outlier : value * (1 + x / 200 + 0.03 * random.nextGaussian());
			// i % 56 == 20 holds for i = 20, 76, 132, 188 and 244, the five speed outliers at 12
			// against about 6.
			lines.add(x + "," + y + "," + v + "," + (i % 56 == 20 ? 12 : 6 + 0.3 * random.nextGaussian()));
		}
		return Files.write(directory.resolve(name + ".csv"), lines).toFile();
	}

	@Test
	void cleanedPointsGiveRastersAndSamplingSites(@TempDir Path directory) throws IOException {
		GeoVITModel geoVIT = new GeoVITModel();
		// Sampling takes the yield raster as its source, as checked after the loop.
		geoVIT.getSampling().setSource(Sources.YIELD);
		GeoVITProcess process = new GeoVITProcessModel(geoVIT);
		process.getPlotProcess().setBorder(new DefaultCsvContour(
				Files.write(directory.resolve("border.csv"), List.of("0,0", "60,0", "60,30", "0,30")).toFile()));
		process.getCanopyProcess().setCanopyFile(points(directory, "NDVI", 0.5, 0.1));
		process.getYieldProcess().setYieldFile(points(directory, "yield", 8, 40));

		List<CleanupProcess> cleanups = List.of(process.getCanopyProcess().getCleanupProcess(),
				process.getYieldProcess().getCleanupProcess());
		List<InterpolationProcess> interpolations = List.of(process.getCanopyProcess().getInterpolationProcess(),
				process.getYieldProcess().getInterpolationProcess());
		// Step 0 is the canopy and step 1 the yield, in the order of both lists.
		for (int step = 0; step < 2; step++) {
			cleanups.get(step).cleanup();
			// Both lose the 5 outside points, the canopy its 10 NDVI and 5 speed outliers, the yield
			// its 10 trimmed ones.
			assertEquals(step == 0 ? 20 : 15, cleanups.get(step).getRemovedFeatureSource().getFeatureSize());
			// Every point read must end up in exactly one of the trimmed and removed sources.
			assertEquals(285, cleanups.get(step).getTrimmedFeatureSource().getFeatureSize()
					+ cleanups.get(step).getRemovedFeatureSource().getFeatureSize());
			assertTrue(cleanups.get(step).getSummaryFile().isFile());
			interpolations.get(step).interpolate();
			RasterFileSource raster = (RasterFileSource) interpolations.get(step).getRasterSource();
			// 10 rows by 20 columns over the 30 by 60 border.
			assertEquals(List.of(10, 20), List.of(raster.getRows(), raster.getColumns()));
			assertTrue(interpolations.get(step).getRasterFile().isFile()
					&& interpolations.get(step).getSummaryFile().isFile());
		}

		// Sampling must read the very raster the yield interpolation produced.
		assertEquals(process.getYieldProcess().getInterpolationProcess().getRasterSource(),
				process.getSamplingProcess().getSourceRasterSource());
		// At most two sites per row, checked below.
		process.getSamplingProcess().setMaxRowSampled(2);
		process.getSamplingProcess().sample();
		List<Feature> sites = process.getSamplingProcess().getSamplingFeatureSource().getFeatures();
		assertEquals(15, sites.size());
		Multiset<Double> rows = HashMultiset.create();
		for (Feature site : sites) {
			Point point = (Point) site.getGeometry();
			// 4 rows of 3 and 6 vines of 1 from the border.
			assertTrue(point.getX() >= 12 && point.getX() <= 48 && point.getY() >= 6 && point.getY() <= 24);
			// floor(x / 3) groups sites by the 3-wide rows the points were laid out on.
			rows.add(Math.floor(point.getX() / 3));
		}
		assertTrue(rows.entrySet().stream().allMatch(row -> row.getCount() <= 2));
		// Called once all results have been read.
		process.release();
	}
}
