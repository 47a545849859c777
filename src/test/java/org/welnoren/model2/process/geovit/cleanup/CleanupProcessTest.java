package org.welnoren.model2.process.geovit.cleanup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.model2.algorithm.geovit.GeoVITModel;
import org.welnoren.model2.contour.file.csv.DefaultCsvContour;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.process.geovit.GeoVITProcess;
import org.welnoren.model2.process.geovit.GeoVITProcessModel;
import org.welnoren.model2.process.geovit.canopy.CanopyProcess;
import org.welnoren.model2.process.geovit.yield.YieldProcess;

/** Each cleanup rule of the canopy and yield steps, and their shifts along the track. */
class CleanupProcessTest {

	/** A track northwards at x = 10.5 from y = 5 to 25, then at the given y; value and speed per point. */
	static List<String> track(String name, double[] value, double[] speed, double... ends) {
		List<String> lines = new ArrayList<>(List.of("x,y," + name + ",speed"));
		for (int i = 0; i < value.length; i++) {
			lines.add("10.5," + (i < 21 ? 5 + i : ends[i - 21]) + "," + value[i] + "," + speed[i]);
		}
		return lines;
	}

	/** The value everywhere but at the index. */
	static double[] values(int size, double value, int index, double other) {
		double[] values = new double[size];
		Arrays.fill(values, value);
		values[index] = other;
		return values;
	}

	@Test
	void eachRuleRemovesItsPoints(@TempDir Path directory) throws IOException {
		GeoVITProcess process = new GeoVITProcessModel(new GeoVITModel());
		process.getPlotProcess().setBorder(new DefaultCsvContour(
				Files.write(directory.resolve("border.csv"), List.of("0,0", "60,0", "60,30", "0,30")).toFile()));

		// Moved 1 forward, the point at 27.8 comes nearer the edge than half a swath of 3.
		CanopyProcess canopy = process.getCanopyProcess();
		canopy.setSensorOffset(1);
		canopy.setCanopyFile(Files.write(directory.resolve("canopy.csv"),
				track("NDVI", values(23, 0.6, 3, 0.1), values(23, 6, 7, 12), 27.8, 35)).toFile());
		canopy.getCleanupProcess().cleanup();
		assertEquals(List.of("read\t23", "border\t1", "swathWidth\t1", "NDVIRange\t1", "speedRange\t1", "kept\t19"),
				Files.readAllLines(canopy.getCleanupProcess().getSummaryFile().toPath()));
		assertEquals(new DefaultPoint(10.5, 6),
				canopy.getCleanupProcess().getTrimmedFeatureSource().getFeatures().get(0).getGeometry());

		// 2 s at 3.6 km/h moves each point 2 back.
		YieldProcess yield = process.getYieldProcess();
		yield.setDelay(2);
		yield.setYieldFile(Files.write(directory.resolve("yield.csv"),
				track("yield", values(21, 8, 10, 30), values(21, 3.6, 0, 3.6))).toFile());
		yield.getCleanupProcess().cleanup();
		assertEquals(List.of("read\t21", "border\t0", "swathWidth\t0", "trim\t1", "kept\t20"),
				Files.readAllLines(yield.getCleanupProcess().getSummaryFile().toPath()));
		assertEquals(new DefaultPoint(10.5, 3),
				yield.getCleanupProcess().getTrimmedFeatureSource().getFeatures().get(0).getGeometry());

		// An empty yield is removed by the trim, which the values present still set.
		List<String> gap = track("yield", values(21, 8, 10, 30), values(21, 3.6, 0, 3.6));
		gap.set(5, "10.5,9,,3.6");
		yield.setYieldFile(Files.write(directory.resolve("gap.csv"), gap).toFile());
		yield.getCleanupProcess().cleanup();
		assertEquals(List.of("read\t21", "border\t0", "swathWidth\t0", "trim\t2", "kept\t19"),
				Files.readAllLines(yield.getCleanupProcess().getSummaryFile().toPath()));
	}
}
