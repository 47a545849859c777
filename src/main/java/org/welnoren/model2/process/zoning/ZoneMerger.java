package org.welnoren.model2.process.zoning;

import com.google.common.collect.Sets;

import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.function.IntToDoubleFunction;
import java.util.stream.Collectors;

import net.sf.jga.fn.Visitable;

import org.apache.commons.math3.stat.descriptive.SummaryStatistics;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.operation.union.CascadedPolygonUnion;
import org.welnoren.model2.algorithm.zoning.fusion.Fusion;
import org.welnoren.model2.algorithm.zoning.map.DefaultMap;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.merge.Merge;
import org.welnoren.model2.algorithm.zoning.merge.MergeVisitor;
import org.welnoren.model2.algorithm.zoning.merge.area.AreaMerge;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;
import org.welnoren.model2.algorithm.zoning.neighborhood.ZoneNeighbor;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.algorithm.zoning.zone.DefaultZone;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.DefaultHoledPolygon;
import org.welnoren.model2.geometry.polygon.DefaultPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * Merges zones of cells two at a time. Two zones are neighbours when a cell of each are neighbours,
 * and their distance is the FusionDistance, kept up to date by the Lance-Williams update. Zones are
 * numbered as they come: the starting zones first, then one new number per merge.
 * <p>
 * The fusion merges the neighbouring pair at the smallest distance (the minimum aggregation) until
 * no pair is left, ties going to the lower numbers. The merge merges the smallest zone under the
 * size or area into its nearest neighbour until no such zone with a neighbour is left.
 * <p>
 * A zone's geometry is the largest polygon of the union of its cells; its means and (sample)
 * standard deviations are those of the numeric values of each fusion attribute, NaN without any.
 */
final class ZoneMerger implements MergeVisitor {

	private record Pair(double distance, int zone1, int zone2) implements Comparable<Pair> {

		@Override
		public int compareTo(Pair other) {
			int distanceOrder = Double.compare(distance, other.distance);
			return distanceOrder != 0 ? distanceOrder
					: zone1 != other.zone1 ? Integer.compare(zone1, other.zone1) : Integer.compare(zone2, other.zone2);
		}
	}

	private final List<VoronoiZone> cells;

	private final List<Integer> attributeIndexes;

	private final FusionDistance distance;

	/** The cell numbers of each starting zone. */
	private final List<List<Integer>> groups = new ArrayList<>();

	/** The cell numbers of each zone, null once merged. */
	private final List<List<Integer>> members = new ArrayList<>();

	private final List<Double> areas = new ArrayList<>();

	/** The distance of each zone to each of its neighbours, null once merged. */
	private final List<HashMap<Integer, Double>> neighbours = new ArrayList<>();

	/** The two zones of each merge. */
	private final List<int[]> merges = new ArrayList<>();

	private final HashMap<Integer, Zone> zones = new HashMap<>();

	private ZoneMerger(List<VoronoiZone> cells, List<ZoneNeighbor> neighbors, List<List<VoronoiZone>> startZones,
			Fusion fusion, List<Attribute> dataAttributes) {
		this.cells = cells;
		attributeIndexes = attributeIndexes(fusion, dataAttributes);
		distance = new FusionDistance(fusion, dataAttributes, cells);
		IdentityHashMap<VoronoiZone, Integer> cellNumbers = new IdentityHashMap<>();
		cells.forEach(cell -> cellNumbers.put(cell, cellNumbers.size()));
		int[] zoneOfCell = new int[cells.size()];
		for (List<VoronoiZone> startZone : startZones) {
			List<Integer> group = startZone.stream().map(cellNumbers::get).collect(Collectors.toList());
			group.forEach(cell -> zoneOfCell[cell] = groups.size());
			groups.add(group);
			members.add(group);
			areas.add(startZone.stream().mapToDouble(cell -> JtsGeometryConverter.toJtsGeometry(cell.getGeometry())
					.getArea()).sum());
			neighbours.add(new HashMap<>());
		}
		for (ZoneNeighbor neighbor : neighbors) {
			int zone1 = zoneOfCell[cellNumbers.get(neighbor.getZone1().getVoronoiZones().get(0))];
			int zone2 = zoneOfCell[cellNumbers.get(neighbor.getZone2().getVoronoiZones().get(0))];
			if (zone1 != zone2 && !neighbours.get(zone1).containsKey(zone2)) {
				double zoneDistance = pairDistance(members.get(zone1), members.get(zone2));
				neighbours.get(zone1).put(zone2, zoneDistance);
				neighbours.get(zone2).put(zone1, zoneDistance);
			}
		}
	}

	/** The fusion hierarchy: level i is the map after i merges; levels are built when read. */
	static List<Map> fuse(List<VoronoiZone> cells, List<ZoneNeighbor> neighbors, Fusion fusion,
			List<Attribute> dataAttributes) {
		ZoneMerger merger = new ZoneMerger(cells, neighbors,
				cells.stream().map(Collections::singletonList).collect(Collectors.toList()), fusion, dataAttributes);
		PriorityQueue<Pair> pairs = new PriorityQueue<>();
		for (int zone = 0; zone < cells.size(); zone++) {
			merger.addPairs(pairs, zone);
		}
		while (!pairs.isEmpty()) {
			Pair pair = pairs.poll();
			if (merger.members.get(pair.zone1()) != null && merger.members.get(pair.zone2()) != null) {
				merger.addPairs(pairs, merger.merge(pair.zone1(), pair.zone2()));
			}
		}
		return merger.new Levels();
	}

	/** The map with its small zones merged, as the merge says. */
	static Map merge(Map map, Merge merge, List<VoronoiZone> cells, List<ZoneNeighbor> neighbors, Fusion fusion,
			List<Attribute> dataAttributes) {
		ZoneMerger merger = new ZoneMerger(cells, neighbors,
				map.getZones().stream().map(Zone::getVoronoiZones).collect(Collectors.toList()), fusion, dataAttributes);
		merge.accept(merger);
		List<Zone> zones = new ArrayList<>();
		for (int zone = 0; zone < merger.members.size(); zone++) {
			if (merger.members.get(zone) != null) {
				zones.add(zone < map.getZones().size() ? map.getZones().get(zone) : merger.zone(zone));
			}
		}
		return new DefaultMap(zones);
	}

	/** The positions of the fusion attributes among the data attributes. */
	static List<Integer> attributeIndexes(Fusion fusion, List<Attribute> dataAttributes) {
		return fusion.getFusionAttributes().stream().map(fusionAttribute -> dataAttributes.indexOf(fusionAttribute
				.getAttribute())).collect(Collectors.toList());
	}

	static Zone newZone(List<VoronoiZone> cells, List<Integer> attributeIndexes) {
		List<Geometry> polygons = cells.stream().map(cell -> JtsGeometryConverter.toJtsGeometry(cell.getGeometry()))
				.collect(Collectors.toList());
		List<Double> means = new ArrayList<>();
		List<Double> standardDeviations = new ArrayList<>();
		for (int attributeIndex : attributeIndexes) {
			SummaryStatistics statistics = new SummaryStatistics();
			cells.stream().mapToDouble(cell -> FusionDistance.toDouble(cell.getFeature().getAttribute(attributeIndex)))
					.filter(value -> !Double.isNaN(value)).forEach(statistics::addValue);
			means.add(statistics.getMean());
			standardDeviations.add(statistics.getStandardDeviation());
		}
		return new DefaultZone(toPolygon(CascadedPolygonUnion.union(polygons)), cells,
				polygons.stream().mapToDouble(Geometry::getArea).sum(), means, standardDeviations);
	}

	/** The largest polygon of a JTS geometry, holes kept. */
	static Polygon toPolygon(Geometry geometry) {
		org.locationtech.jts.geom.Polygon largest = null;
		for (int i = 0; i < geometry.getNumGeometries(); i++) {
			Geometry part = geometry.getGeometryN(i);
			if (part instanceof org.locationtech.jts.geom.Polygon && (largest == null || part.getArea() > largest.getArea())) {
				largest = (org.locationtech.jts.geom.Polygon) part;
			}
		}
		List<Polygon> holes = new ArrayList<>();
		for (int i = 0; i < largest.getNumInteriorRing(); i++) {
			holes.add(new DefaultPolygon(toPoints(largest.getInteriorRingN(i))));
		}
		return holes.isEmpty() ? new DefaultPolygon(toPoints(largest.getExteriorRing()))
				: new DefaultHoledPolygon(toPoints(largest.getExteriorRing()), holes);
	}

	private static List<Point> toPoints(LineString ring) {
		return Arrays.stream(ring.getCoordinates()).map(coordinate -> (Point) new DefaultPoint(coordinate.x,
				coordinate.y)).collect(Collectors.toList());
	}

	@Override
	public void visit(AreaMerge areaMerge) {
		mergeSmallest(areas::get, areaMerge.getArea());
	}

	@Override
	public void visit(SizeMerge sizeMerge) {
		mergeSmallest(zone -> members.get(zone).size(), sizeMerge.getSize());
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	private void mergeSmallest(IntToDoubleFunction measure, double minimum) {
		while (true) {
			int smallest = -1;
			for (int zone = 0; zone < members.size(); zone++) {
				if (members.get(zone) != null && !neighbours.get(zone).isEmpty()
						&& measure.applyAsDouble(zone) < (smallest < 0 ? minimum : measure.applyAsDouble(smallest))) {
					smallest = zone;
				}
			}
			if (smallest < 0) {
				return;
			}
			merge(smallest, Collections.min(neighbours.get(smallest).entrySet(), java.util.Map.Entry
					.<Integer, Double>comparingByValue().thenComparing(java.util.Map.Entry.comparingByKey())).getKey());
		}
	}

	/** Adds the pairs of the zone with each neighbour of a lower number. */
	private void addPairs(PriorityQueue<Pair> pairs, int zone) {
		neighbours.get(zone).forEach((other, zoneDistance) -> {
			if (other < zone) {
				pairs.add(new Pair(zoneDistance, zone, other));
			}
		});
	}

	private int merge(int zone1, int zone2) {
		int merged = members.size();
		HashMap<Integer, Double> mergedNeighbours = new HashMap<>();
		for (int other : Sets.union(neighbours.get(zone1).keySet(), neighbours.get(zone2).keySet())) {
			if (other != zone1 && other != zone2) {
				double zoneDistance = distance.combine(zoneDistance(zone1, other), members.get(zone1).size(),
						zoneDistance(zone2, other), members.get(zone2).size());
				mergedNeighbours.put(other, zoneDistance);
				neighbours.get(other).remove(zone1);
				neighbours.get(other).remove(zone2);
				neighbours.get(other).put(merged, zoneDistance);
			}
		}
		List<Integer> mergedMembers = new ArrayList<>(members.get(zone1));
		mergedMembers.addAll(members.get(zone2));
		members.add(mergedMembers);
		areas.add(areas.get(zone1) + areas.get(zone2));
		neighbours.add(mergedNeighbours);
		for (int zone : new int[] { zone1, zone2 }) {
			members.set(zone, null);
			neighbours.set(zone, null);
		}
		merges.add(new int[] { zone1, zone2 });
		return merged;
	}

	private double zoneDistance(int zone, int other) {
		Double zoneDistance = neighbours.get(zone).get(other);
		return zoneDistance != null ? zoneDistance : pairDistance(members.get(zone), members.get(other));
	}

	/** The zone distance folded over every pair of a cell of each zone. */
	private double pairDistance(List<Integer> zone1, List<Integer> zone2) {
		double zoneDistance = Double.NaN;
		int pairCount = 0;
		for (int cell1 : zone1) {
			for (int cell2 : zone2) {
				double cellDistance = distance.distance(cell1, cell2);
				zoneDistance = pairCount == 0 ? cellDistance : distance.combine(zoneDistance, pairCount, cellDistance, 1);
				pairCount++;
			}
		}
		return zoneDistance;
	}

	private Zone zone(int zone) {
		return zones.computeIfAbsent(zone, number -> {
			List<Integer> zoneCells = new ArrayList<>();
			Deque<Integer> stack = new ArrayDeque<>(List.of(number));
			while (!stack.isEmpty()) {
				int next = stack.pop();
				if (next < groups.size()) {
					zoneCells.addAll(groups.get(next));
				} else {
					Arrays.stream(merges.get(next - groups.size())).forEach(stack::push);
				}
			}
			Collections.sort(zoneCells);
			return newZone(zoneCells.stream().map(cells::get).collect(Collectors.toList()), attributeIndexes);
		});
	}

	private final class Levels extends AbstractList<Map> {

		@Override
		public Map get(int level) {
			boolean[] merged = new boolean[groups.size() + level];
			for (int[] merge : merges.subList(0, level)) {
				merged[merge[0]] = true;
				merged[merge[1]] = true;
			}
			List<Zone> levelZones = new ArrayList<>();
			for (int zone = 0; zone < merged.length; zone++) {
				if (!merged[zone]) {
					levelZones.add(zone(zone));
				}
			}
			return new DefaultMap(levelZones);
		}

		@Override
		public int size() {
			return merges.size() + 1;
		}
	}
}
