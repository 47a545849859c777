package org.welnoren.model2.process.zoning;

import java.util.*;
import java.util.stream.*;
import org.junit.jupiter.api.*;
import org.welnoren.TestContext;
import org.util.spring.BeanProvider;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.attribute.*;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.*;
import org.welnoren.model2.feature.source.*;
import org.welnoren.model2.geometry.point.*;

class ZoningScratchTest {
	@BeforeAll static void start() { TestContext.start(); }

	static FeatureSource grid() {
		List<Feature> features = new ArrayList<>();
		for (int i = 0; i < 8; i++) for (int j = 0; j < 5; j++) {
			double jitter = ((i * 7 + j * 3) % 5 - 2) * 0.06;
			double noise = ((i * 3 + j * 5) % 7 - 3) * 0.1;
			boolean left = i < 4;
			features.add(new DefaultFeature(features.size(), new DefaultPoint(i + jitter, j - jitter),
					List.of((left ? 10 : 20) + noise, (left ? 100 : 200) - 4 * noise)));
		}
		return new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class),
				List.of(new DefaultAttribute("a", Double.class), new DefaultAttribute("b", Double.class)), features, (CoordinateSystem) null);
	}
	static String ids(Map map) {
		return map.getZones().stream().map(z -> z.getVoronoiZones().stream().map(c -> c.getFeature().getId().toString()).collect(Collectors.joining(",", "{", "}")) + z.getSize()).collect(Collectors.joining(" "));
	}
	@Test void explore() {
		ZoningProcess z = BeanProvider.getBean("zoningProcess", ZoningProcess.class, grid());
		z.computeVoronoiProcess(); z.computeNeighborhoodProcess(); z.computeFusionProcess();
		System.out.println("bounded " + z.getBoundedFeatureSize() + " area " + z.getBorderArea() + " cells " + z.getVoronoiFeatureSource().getFeatureSize() + " nb " + z.getNeighborhoodFeatureSource().getFeatureSize() + " levels " + z.getFusionSize());
		for (int k = 1; k <= 6; k++) { Map m = z.getFusionMaps().get(z.getFusionSize() - k); System.out.println(k + ": " + ids(m) + " areas " + m.getZones().stream().map(Zone::getArea).collect(Collectors.toList())); }
		System.out.println(z.getNeighborhoodFeatureSource().getFeatures().stream().map(f -> f.getAttribute(0)).sorted().collect(Collectors.toList()));
		ZoningProcess c = z.clone();
		System.out.println("clone " + c.getFusionSize() + " " + ids(c.getFusionMaps().get(38)));
	}
}
