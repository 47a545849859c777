import java.io.File;
import java.util.stream.Collectors;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.util.spring.BeanProvider;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.process.zoning.ZoningProcess;

/**
 * Zones the points of a CSV file (x, y, then numeric attributes) in their convex hull, by the first
 * attribute, and prints the zones of a few fusion levels and of a level merged to zones of at least
 * 5 points.
 */
public class ZoningExample {

	public static void main(String[] args) throws Exception {
		try (var context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			FeatureSource points = new DefaultDataSource(new DataPointCSV(new File(args[0])),
					new DefaultNoneCoordinateSystem());
			ZoningProcess zoning = BeanProvider.getBean("zoningProcess", ZoningProcess.class, points);
			zoning.computeVoronoiProcess();
			zoning.computeNeighborhoodProcess();
			zoning.computeFusionProcess();
			System.out.printf("%d points in a border of area %.1f%n", zoning.getBoundedFeatureSize(),
					zoning.getBorderArea());
			// Level i has one zone fewer than level i - 1; level 0 has one zone per point.
			for (int zones : new int[] { 6, 4, 2 }) {
				zoning.setMapIndex(zoning.getFusionSize() - zones);
				System.out.printf("fusion level %d: %s%n", zoning.getMapIndex(), describe(zoning.getFusionMap()));
			}
			zoning.setMapIndex(zoning.getFusionSize() - 6);
			((SizeMerge) zoning.getMerge()).setSize(5);
			zoning.computeMergeProcess();
			System.out.printf("level %d merged: %s%n", zoning.getMapIndex(), describe(zoning.getMap()));
		}
	}

	private static String describe(Map map) {
		return map.getZones().size() + " zones of " + map.getZones().stream()
				.map(zone -> String.format("%d points (mean %.2f)", zone.getSize(), zone.getMeans().get(0)))
				.collect(Collectors.joining(", "));
	}
}
