/*
 * Builds small point sources in code and runs the zoning process through its Voronoi,
 * neighbourhood and fusion steps. It checks the levels of the resulting fusion maps, size and area
 * merges of small zones, and that clones and changed settings empty the fusion maps. It also
 * checks how the zone distance, the attribute distance and the Minkowski p change which zones
 * merge first. For n points, the fusion map at index k holds n - k zones.
 */
package org.welnoren.model2.process.zoning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.util.spring.BeanProvider;
import org.welnoren.TestContext;
import org.welnoren.model2.algorithm.zoning.fusion.FusionValidator;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttribute;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttributeCache;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistanceModel;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.merge.area.AreaMerge;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhood;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;

/** J22: a point source split into management zones in the convex hull of its points. */
class ZoningProcessTest {

	@BeforeAll
	static void start() {
		TestContext.start();
	}

	/** Points given as {x, y, a, b...}, ids from 0. */
	static FeatureSource source(List<double[]> points) {
		// Every point array must be as long as the first one, which fixes the attribute count; an
		// empty list makes points.get(0) throw.
		List<Feature> features = new ArrayList<>();
		List<Attribute> attributes = new ArrayList<>();
		// Attributes are named after their slot in the array, so the first value attribute is a2,
		// not a0.
		for (int i = 2; i < points.get(0).length; i++) {
			attributes.add(new DefaultAttribute("a" + i, Double.class));
		}
		for (double[] point : points) {
			List<Object> values = new ArrayList<>();
			for (int i = 2; i < point.length; i++) {
				values.add(point[i]);
			}
			// The id is the list size before the add, so ids run 0, 1, 2 and so on in list order;
			// the ids helpers below depend on this.
			features.add(new DefaultFeature(features.size(), new DefaultPoint(point[0], point[1]), values));
		}
		// The cast picks the constructor overload that takes a coordinate system rather than the
		// one that takes a code string.
		return new DefaultFeatureSource("field", new DefaultAttribute("the_geom", Point.class), attributes, features,
				(CoordinateSystem) null);
	}

	/** Points in a zigzag line, each a neighbour of the next one only. */
	static ZoningProcess chain(double[]... values) {
		List<double[]> points = new ArrayList<>();
		for (double[] value : values) {
			double[] point = new double[value.length + 2];
			// Point i lies at x = i, and its y alternates between 0 and 0.1; for example, index 3
			// becomes (3, 0.1).
			point[0] = points.size();
			point[1] = points.size() % 2 * 0.1;
			// The attribute values follow the two coordinates, starting at slot 2, as source
			// expects.
			System.arraycopy(value, 0, point, 2, value.length);
			points.add(point);
		}
		// The bean is created with the source as its argument, then run through all three steps.
		return compute(BeanProvider.getBean("zoningProcess", ZoningProcess.class, source(points)));
	}

	static ZoningProcess compute(ZoningProcess zoning) {
		// The steps run in the order Voronoi, neighbourhood, fusion. The tests below rerun only
		// computeFusionProcess after changing fusion settings and keep the earlier results.
		zoning.computeVoronoiProcess();
		zoning.computeNeighborhoodProcess();
		zoning.computeFusionProcess();
		return zoning;
	}

	/**
	 * Turns each zone into the set of its cells' feature ids, so comparisons ignore the order of
	 * zones and cells.
	 */
	static Set<Set<Object>> ids(Map map) {
		return map.getZones().stream().map(zone -> zone.getVoronoiZones().stream().map(cell -> cell.getFeature()
				.getId()).collect(Collectors.toSet())).collect(Collectors.toSet());
	}

	/**
	 * The ints are boxed so they can equal the ids assigned from features.size().
	 */
	static Set<Object> ids(int... ids) {
		return IntStream.of(ids).boxed().collect(Collectors.toSet());
	}

	@Test
	void twoGroupsOfPointsBecomeTwoZones() {
		// An 8 x 5 grid, shaken a little: columns 0-3 (ids 0-19) hold a ~ 10, b ~ 100, the others a ~ 20, b ~ 200.
		List<double[]> points = new ArrayList<>();
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 5; j++) {
				// The shake lies in -0.12..0.12 and the noise in -0.3..0.3. For example, i = 1 and
				// j = 2 give shake 0.06 and noise 0.3, so the point is (1.06, 1.94, 10.3, 98.8):
				// the b value moves opposite to a, four times as far.
				double shake = ((i * 7 + j * 3) % 5 - 2) * 0.06;
				double noise = ((i * 3 + j * 5) % 7 - 3) * 0.1;
				points.add(new double[] { i + shake, j - shake, (i < 4 ? 10 : 20) + noise, (i < 4 ? 100 : 200) - 4 * noise });
			}
		}
		FeatureSource field = source(points);
		// The id is i * 5 + j, so columns 0-3 are exactly ids 0-19.
		Set<Set<Object>> groups = Set.of(ids(IntStream.range(0, 20).toArray()), ids(IntStream.range(20, 40).toArray()));
		ZoningProcess zoning = BeanProvider.getBean("zoningProcess", ZoningProcess.class, field);
		// Only the second attribute, b, gets the Euclidean attribute distance; a keeps its
		// default.
		zoning.getFusion().getFusionAttributes().get(1)
				.setAttributeDistance(BeanProvider.getBean("euclideanAttributeDistance", AttributeDistance.class));
		compute(zoning);
		// All 40 points are kept, each gets a cell, and there is one fusion map per level, from 40
		// zones down to 1.
		assertEquals(40, zoning.getBoundedFeatureSize());
		assertEquals(40, zoning.getVoronoiFeatureSource().getFeatureSize());
		assertEquals(40, zoning.getFusionSize());
		// Index 39 is the last level, with 40 - 39 = 1 zone; index 38 is the two-zone split.
		Map oneZone = zoning.getFusionMaps().get(39);
		assertEquals(1, oneZone.getZones().size());
		// The single zone covers exactly the border area, so the cells tile it without gaps or
		// overlaps.
		assertEquals(zoning.getBorderArea(), oneZone.getZones().get(0).getArea(), 1e-9);
		assertEquals(groups, ids(zoning.getFusionMaps().get(38)));

		// Level 35: {0}, {15, 16} and {3, 4, 8, 9, 12, 13} have fewer than 7 points and go to
		// the rest of their group, though {15, 16} touches the other group too.
		zoning.setMapIndex(35);
		((SizeMerge) zoning.getMerge()).setSize(7);
		// The merge works on the map chosen by setMapIndex, here the 5-zone level, with a minimum
		// of 7 points per zone.
		zoning.computeMergeProcess();
		assertEquals(groups, ids(zoning.getMap()));
		// Level 33: {0}, {4} and {15, 16} cover less than 2 (the field 29.62).
		AreaMerge areaMerge = BeanProvider.getBean("areaMerge", AreaMerge.class);
		areaMerge.setArea(2);
		zoning.setMerge(areaMerge);
		// Level 33 has 40 - 33 = 7 zones; dropping the three small ones leaves the four zones
		// asserted below.
		zoning.setMapIndex(33);
		zoning.computeMergeProcess();
		assertEquals(Set.of(ids(0, 1, 2, 5, 6, 7, 10, 11, 14, 15, 16, 17, 18, 19), ids(3, 4, 8, 9, 12, 13),
				ids(28, 29, 31, 32), ids(20, 21, 22, 23, 24, 25, 26, 27, 30, 33, 34, 35, 36, 37, 38, 39)),
				ids(zoning.getMap()));

		// A copy empties its fusion maps as the original does: on a new neighbourhood, on a change of an attribute.
		ZoningProcess copy = zoning.clone();
		// A new neighbourhood on the copy clears the copy's fusion maps.
		copy.setNeighborhood(BeanProvider.getBean("edgeLengthNeighborhood", EdgeLengthNeighborhood.class));
		assertEquals(0, copy.getFusionSize());
		copy = zoning.clone();
		copy.getFusion().getFusionAttributes().get(1)
				.setAttributeDistance(BeanProvider.getBean("noneAttributeDistance", AttributeDistance.class));
		assertEquals(0, copy.getFusionSize());
		// The copies' changes left the original's 40 maps in place, so the copies do not share
		// them.
		assertEquals(40, zoning.getFusionSize());

		// The neighbour count before the change, compared after the recompute.
		int neighbourCount = zoning.getNeighborhoodFeatureSource().getFeatureSize();
		EdgeLengthNeighborhood neighborhood = BeanProvider.getBean("edgeLengthNeighborhood", EdgeLengthNeighborhood.class);
		// With this edge length the recompute finds fewer neighbour features, as checked below.
		neighborhood.setLength(0.2);
		zoning.setNeighborhood(neighborhood);
		// Setting the neighbourhood keeps the Voronoi cells but empties the fusion maps and the
		// current map.
		assertEquals(40, zoning.getVoronoiFeatureSource().getFeatureSize());
		assertEquals(0, zoning.getFusionSize());
		assertEquals(0, zoning.getMap().getSize());
		// A cache on the source supplies a fuzzy attribute distance for each fusion attribute, and
		// the fusion must validate without errors before computing.
		FusionAttributeCache cache = new FusionAttributeCache(field);
		for (FusionAttribute attribute : zoning.getFusion().getFusionAttributes()) {
			attribute.setAttributeDistance(cache.getFuzzyAttributeDistance(attribute));
		}
		assertFalse(new FusionValidator().validate(zoning.getFusion()).hasErrors());
		// All three steps are recomputed because the neighbourhood changed.
		compute(zoning);
		assertTrue(zoning.getNeighborhoodFeatureSource().getFeatureSize() < neighbourCount);
		// With fewer neighbours, the levels still end in one zone and split into the same two
		// groups.
		assertEquals(1, zoning.getFusionMaps().get(39).getZones().size());
		assertEquals(groups, ids(zoning.getFusionMaps().get(38)));
	}

	@Test
	void linkageMinkowskiPAndNoneDecideWhichZonesMerge() {
		// Values 0, 4, 10, 7, 1 in a chain: the 2-zone level per zone distance.
		ZoningProcess chain = chain(new double[] { 0 }, new double[] { 4 }, new double[] { 10 }, new double[] { 7 },
				new double[] { 1 });
		// Each row pairs a zone distance bean with the expected grouping at index 3, which is 5 -
		// 3 = 2 zones.
		for (Object[] linkage : new Object[][] { { "minimumZoneDistance", Set.of(ids(0), ids(1, 2, 3, 4)) },
				{ "maximumZoneDistance", Set.of(ids(0, 1), ids(2, 3, 4)) },
				{ "meanZoneDistance", Set.of(ids(0, 1, 2, 3), ids(4)) } }) {
			// Only fusion is recomputed, because the points and neighbours are unchanged.
			chain.getFusion().setZoneDistance(BeanProvider.getBean((String) linkage[0], ZoneDistance.class));
			chain.computeFusionProcess();
			assertEquals(linkage[1], ids(chain.getFusionMaps().get(3)));
		}

		// (a, b) = (0, 0), (1, 7), (6, 4), over ranges 6 and 7: the first merge joins the two
		// closest points.
		ZoningProcess three = chain(new double[] { 0, 0 }, new double[] { 1, 7 }, new double[] { 6, 4 });
		// Index 1 is the 2-zone level of three points. Only pairs 0-1 and 1-2 are neighbours, so
		// the first merge joins one of those two pairs.
		assertEquals(Set.of(ids(0, 1), ids(2)), ids(three.getFusionMaps().get(1)));
		three.getFusion().getFusionAttributes().get(1)
				.setAttributeDistance(BeanProvider.getBean("euclideanAttributeDistance", AttributeDistance.class));
		// Making b Euclidean switches the first merge to the pair 1-2.
		three.computeFusionProcess();
		assertEquals(Set.of(ids(0), ids(1, 2)), ids(three.getFusionMaps().get(1)));
		MinkowskiMultidimensionalDistanceModel minkowski = BeanProvider.getBean("minkowskiMultidimensionalDistance",
				MinkowskiMultidimensionalDistanceModel.class);
		// The bean's p is set to 1 before it becomes the fusion's multidimensional distance, and
		// the first merge returns to the pair 0-1.
		minkowski.setP(1);
		three.getFusion().setMultidimensionalDistance(minkowski);
		three.computeFusionProcess();
		assertEquals(Set.of(ids(0, 1), ids(2)), ids(three.getFusionMaps().get(1)));
	}
}
