/*
 * Runs the zoning as a chain of result fields. Each compute method first empties its own step,
 * reads what the previous step left in voronoiMap, neighborhoodMap or fusionMap, and publishes its
 * results through firePropertyChange. The four clear methods call one another from the earliest
 * step to the latest, so emptying one step always empties every later one. Once the constructor
 * has run, every result field holds an empty value rather than null. SettingListener ties the
 * setting properties to those clear methods, while ZoneMerger does the grouping of cells into
 * zones.
 */
package org.welnoren.model2.process.zoning;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import net.sf.jga.fn.Visitable;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.index.strtree.STRtree;
import org.locationtech.jts.triangulate.VoronoiDiagramBuilder;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.progress.Progress;
import org.util.spring.BeanProvider;
import org.welnoren.model2.algorithm.zoning.ZoningModel;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttribute;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.neighborhood.DefaultZoneNeighbor;
import org.welnoren.model2.algorithm.zoning.neighborhood.NeighborhoodVisitor;
import org.welnoren.model2.algorithm.zoning.neighborhood.ZoneNeighbor;
import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighbors;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhood;
import org.welnoren.model2.algorithm.zoning.neighborhood.map.DefaultNeighborhoodMap;
import org.welnoren.model2.algorithm.zoning.neighborhood.map.EmptyNeighborhoodMap;
import org.welnoren.model2.algorithm.zoning.neighborhood.map.NeighborhoodMap;
import org.welnoren.model2.algorithm.zoning.voronoi.DefaultVoronoiMap;
import org.welnoren.model2.algorithm.zoning.voronoi.DefaultVoronoiZone;
import org.welnoren.model2.algorithm.zoning.voronoi.EmptyVoronoiMap;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiMap;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.JtsGeometryConverter;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;
import org.welnoren.model2.geometry.inside.InsideGeometryUtils;
import org.welnoren.model2.geometry.line.DefaultLine;
import org.welnoren.model2.geometry.line.Line;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * The zoning of a point source, step by step, each step on the results of the one before:
 * computeVoronoiProcess, computeNeighborhoodProcess, computeFusionProcess, the choice of a fusion
 * level (setMapIndex or setFusionMap; level 0 at first), computeMergeProcess. A change of the
 * contour, neighbourhood, fusion or merge empties the results of its step and of the later ones.
 * <ul>
 * <li>The zoned points are the source's points inside the border or on it (boundedFeatureSize). Of
 * points at one place only the first gets a cell, so the Voronoi map may hold fewer.
 * <li>Fusion level i (mapIndex) has n - i zones, n cells, down to 1 zone or to one per connected
 * part of the neighbourhood; fusionSize is the number of levels, mapSize the number of zones of the
 * merged map.
 * <li>The fusion and merged map sources have one polygon per zone with its number ("zone", from 1),
 * "size", "area", and for each fusion attribute its mean (under the attribute's name) and standard
 * deviation (name + "_sd"). The neighbourhood source has a line between the points of each kept
 * pair of neighbours, with the "length" of their shared edge.
 * </ul>
 * Progress has no members yet, so the steps report nothing to it.
 */
@Component("zoningProcess")
@Scope("prototype")
public class ZoningProcessModel extends ZoningModel implements ZoningProcess {

	private final Progress progress = new Progress() {
	};

	/**
	 * The area of the JTS border, 0 while no Voronoi result is held.
	 */
	private double borderArea;

	/**
	 * Counts every feature inside the border, duplicates at one place included, so it can exceed
	 * the number of cells.
	 */
	private int boundedFeatureSize;

	/**
	 * Its cells keep the source order of their sites; that order gives the cell numbers ZoneMerger
	 * works with.
	 */
	private VoronoiMap voronoiMap;

	private FeatureSource voronoiFeatureSource;

	/**
	 * Holds every pair of cells sharing an edge and the pairs the neighbourhood keeps; only the
	 * kept pairs reach the fusion and the merge.
	 */
	private NeighborhoodMap neighborhoodMap;

	private FeatureSource neighborhoodFeatureSource;

	/**
	 * Empty while no fusion is held, so fusionSize is then 0.
	 */
	private List<Map> fusionMaps;

	private int mapIndex;

	/**
	 * The selected level, the map computeMergeProcess starts from.
	 */
	private Map fusionMap;

	private FeatureSource fusionFeatureSource;

	private int mapSize;

	private FeatureSource mapFeatureSource;

	public ZoningProcessModel(FeatureSource source) {
		super(source);
		// clearVoronoi runs every clear method in turn, giving each result field its empty value
		// before anything reads it.
		clearVoronoi();
		// Added after the first clearing, so the events fired above do not reach it.
		addPropertyChangeListener(new SettingListener());
	}

	@Override
	public ZoningProcessModel clone() {
		ZoningProcessModel clone = (ZoningProcessModel) super.clone();
		// The clone gets a listener bound to the clone itself, so changes to the clone's settings
		// clear the clone's results.
		clone.addPropertyChangeListener(clone.new SettingListener());
		return clone;
	}

	@Override
	public void computeVoronoiProcess() {
		// Empties this step and all later ones first, so no results of an earlier border survive.
		clearVoronoi();
		PolygonContourVisitor contourVisitor = new PolygonContourVisitor(getSource());
		getContour().accept(contourVisitor);
		Polygon border = contourVisitor.getPolygon();
		Geometry jtsBorder = JtsGeometryConverter.toJtsGeometry(border);
		LinkedHashMap<Coordinate, Feature> sites = new LinkedHashMap<>();
		int inside = 0;
		for (Feature feature : getSource().getFeatures()) {
			// The cast below takes every feature inside the border to be a point.
			if (InsideGeometryUtils.isGeometryInside(feature.getGeometry(), border)) {
				Point point = (Point) feature.getGeometry();
				// Only the first feature at each coordinate becomes a site, in source order. With
				// three features inside, two of them at (1, 2), sites holds two entries while
				// inside reaches 3.
				sites.putIfAbsent(new Coordinate(point.getX(), point.getY()), feature);
				inside++;
			}
		}
		VoronoiDiagramBuilder builder = new VoronoiDiagramBuilder();
		builder.setSites(sites.keySet());
		// The builder clips cells only to the border's bounding box; the cut by the border itself
		// follows when the cells are built.
		builder.setClipEnvelope(jtsBorder.getEnvelopeInternal());
		Geometry diagram = builder.getDiagram(JtsGeometryConverter.FACTORY);
		// JTS stores each cell's site coordinate as its user data, so this map finds the cell of
		// each site by coordinate equality.
		HashMap<Object, Geometry> cellOfSite = new HashMap<>();
		for (int i = 0; i < diagram.getNumGeometries(); i++) {
			cellOfSite.put(diagram.getGeometryN(i).getUserData(), diagram.getGeometryN(i));
		}
		List<VoronoiZone> cells = new ArrayList<>();
		// Cutting a cell by the border can leave several pieces; toPolygon keeps the largest,
		// holes included.
		sites.forEach((site, feature) -> cells.add(new DefaultVoronoiZone(ZoneMerger.toPolygon(cellOfSite.get(site)
				.intersection(jtsBorder)), feature)));
		voronoiMap = new DefaultVoronoiMap(cells);
		// Java evaluates the arguments left to right, so the old value is read before the
		// assignment inside the call stores the new one; every firePropertyChange here relies on
		// that.
		firePropertyChange(PROPERTY_BORDER_AREA, borderArea, borderArea = jtsBorder.getArea());
		firePropertyChange(PROPERTY_BOUNDED_FEATURE_SIZE, boundedFeatureSize, boundedFeatureSize = inside);
		// Each cell feature keeps its point's id and attribute values but carries the cell
		// polygon.
		firePropertyChange(PROPERTY_VORONOI_FEATURE_SOURCE, voronoiFeatureSource, voronoiFeatureSource = featureSource(
				Polygon.class, getSource().getDataAttributes(), cells.stream().map(cell -> (Feature) new DefaultFeature(
						cell.getFeature().getId(), cell.getGeometry(), cell.getFeature().getAttributes()))
						.collect(Collectors.toList())));
	}

	@Override
	public void computeNeighborhoodProcess() {
		clearNeighborhood();
		// Each one-cell zone built below gets the means of the current fusion's attributes.
		List<Integer> attributeIndexes = ZoneMerger.attributeIndexes(getFusion(), getSource().getDataAttributes());
		List<Zone> zones = new ArrayList<>();
		List<Geometry> polygons = new ArrayList<>();
		// The tree holds each cell's envelope with its index, so queries return indexes into
		// polygons and zones.
		STRtree tree = new STRtree();
		for (VoronoiZone cell : voronoiMap.getVoronoiZones()) {
			Geometry polygon = JtsGeometryConverter.toJtsGeometry(cell.getGeometry());
			tree.insert(polygon.getEnvelopeInternal(), polygons.size());
			polygons.add(polygon);
			zones.add(ZoneMerger.newZone(List.of(cell), attributeIndexes));
		}
		NeighborhoodFilter filter = new NeighborhoodFilter();
		getNeighborhood().accept(filter);
		List<ZoneNeighbor> neighbors = new ArrayList<>();
		List<ZoneNeighbor> filteredNeighbors = new ArrayList<>();
		List<Feature> lines = new ArrayList<>();
		for (int i = 0; i < polygons.size(); i++) {
			@SuppressWarnings("unchecked")
			List<Integer> candidates = new ArrayList<>(tree.query(polygons.get(i).getEnvelopeInternal()));
			Collections.sort(candidates);
			for (int j : candidates) {
				// Only j > i is measured, so each pair is handled once and a cell never pairs with
				// itself. Cells touching at a single corner meet in a point of length 0 and are
				// not neighbours.
				double length = j > i ? polygons.get(i).intersection(polygons.get(j)).getLength() : 0;
				if (length > 0) {
					ZoneNeighbor neighbor = new DefaultZoneNeighbor(zones.get(i), zones.get(j));
					neighbors.add(neighbor);
					// With an edge length of 5, a pair sharing an edge of 3 goes into neighbors
					// only, and gets no line.
					if (length >= filter.minimumLength) {
						filteredNeighbors.add(neighbor);
						// The line joins the two sites; its feature id is its position in lines.
						lines.add(new DefaultFeature(lines.size(), new DefaultLine(List.of(getPoint(zones.get(i)),
								getPoint(zones.get(j)))), List.of(length)));
					}
				}
			}
		}
		neighborhoodMap = new DefaultNeighborhoodMap(neighbors, filteredNeighbors);
		firePropertyChange(PROPERTY_NEIGHBORHOOD_FEATURE_SOURCE, neighborhoodFeatureSource,
				neighborhoodFeatureSource = featureSource(Line.class, List.of(new DefaultAttribute("length",
						Double.class)), lines));
	}

	@Override
	public void computeFusionProcess() {
		clearFusion();
		// Only the kept pairs connect zones, so parts the filter leaves unconnected are never
		// fused together.
		firePropertyChange(PROPERTY_FUSION_MAPS, fusionMaps, fusionMaps = ZoneMerger.fuse(voronoiMap.getVoronoiZones(),
				neighborhoodMap.getFilteredZoneNeighbors(), getFusion(), getSource().getDataAttributes()));
		// Selects the level with one zone per cell and publishes its map and feature source.
		setMapIndex(0);
	}

	@Override
	public void computeMergeProcess() {
		// The zones of the selected level are the starting zones; the merged map replaces any
		// earlier one.
		Map mergedMap = ZoneMerger.merge(fusionMap, getMerge(), voronoiMap.getVoronoiZones(),
				neighborhoodMap.getFilteredZoneNeighbors(), getFusion(), getSource().getDataAttributes());
		setMap(mergedMap);
		firePropertyChange(PROPERTY_MAP_SIZE, mapSize, mapSize = mergedMap.getZones().size());
		firePropertyChange(PROPERTY_MAP_FEATURE_SOURCE, mapFeatureSource, mapFeatureSource = zoneFeatureSource(
				mergedMap));
	}

	/**
	 * Stops forwarding the changes of the neighbourhood, fusion and merge, and drops the results.
	 */
	@Override
	public void release() {
		releaseBean(getNeighborhood());
		releaseBean(getFusion());
		releaseBean(getMerge());
		// Leaves every result empty, as after construction.
		clearVoronoi();
	}

	/**
	 * Selects fusion level mapIndex (0 to fusionSize - 1) and empties the merged map.
	 */
	@Override
	public void setMapIndex(int mapIndex) {
		// The level is read first, so an index out of range throws before any state changes;
		// clearMerge follows because a merged map belongs to the level it came from.
		Map levelMap = fusionMaps.get(mapIndex);
		clearMerge();
		firePropertyChange(PROPERTY_MAP_INDEX, this.mapIndex, this.mapIndex = mapIndex);
		firePropertyChange(PROPERTY_FUSION_MAP, fusionMap, fusionMap = levelMap);
		firePropertyChange(PROPERTY_FUSION_FEATURE_SOURCE, fusionFeatureSource,
				fusionFeatureSource = zoneFeatureSource(fusionMap));
	}

	/**
	 * Selects the level of one of the fusion maps, known by its number of zones.
	 */
	@Override
	public void setFusionMap(Map fusionMap) {
		// Each merge removes one zone, so the level is the cell count minus the zone count: 50
		// cells and a map of 12 zones give level 38.
		setMapIndex(voronoiMap.getSize() - fusionMap.getZones().size());
	}

	private void clearVoronoi() {
		// Later steps are emptied before this one, and the same holds in each clear method below.
		clearNeighborhood();
		voronoiMap = new EmptyVoronoiMap();
		firePropertyChange(PROPERTY_BORDER_AREA, borderArea, borderArea = 0d);
		firePropertyChange(PROPERTY_BOUNDED_FEATURE_SIZE, boundedFeatureSize, boundedFeatureSize = 0);
		firePropertyChange(PROPERTY_VORONOI_FEATURE_SOURCE, voronoiFeatureSource,
				voronoiFeatureSource = featureSource(Polygon.class, List.of(), List.of()));
	}

	private void clearNeighborhood() {
		clearFusion();
		neighborhoodMap = new EmptyNeighborhoodMap();
		firePropertyChange(PROPERTY_NEIGHBORHOOD_FEATURE_SOURCE, neighborhoodFeatureSource,
				neighborhoodFeatureSource = featureSource(Line.class, List.of(), List.of()));
	}

	private void clearFusion() {
		clearMerge();
		firePropertyChange(PROPERTY_FUSION_MAPS, fusionMaps, fusionMaps = ImmutableList.of());
		// Index 0 with the empty map, until computeFusionProcess selects a level again.
		firePropertyChange(PROPERTY_MAP_INDEX, mapIndex, mapIndex = 0);
		firePropertyChange(PROPERTY_FUSION_MAP, fusionMap, fusionMap = BeanProvider.getBean("emptyMap", Map.class));
		firePropertyChange(PROPERTY_FUSION_FEATURE_SOURCE, fusionFeatureSource,
				fusionFeatureSource = featureSource(Polygon.class, List.of(), List.of()));
	}

	private void clearMerge() {
		setMap(BeanProvider.getBean("emptyMap", Map.class));
		firePropertyChange(PROPERTY_MAP_SIZE, mapSize, mapSize = 0);
		firePropertyChange(PROPERTY_MAP_FEATURE_SOURCE, mapFeatureSource,
				mapFeatureSource = featureSource(Polygon.class, List.of(), List.of()));
	}

	/**
	 * Every result source shares the point source's name and coordinate system, with a "the_geom"
	 * geometry attribute of the given type.
	 */
	private FeatureSource featureSource(Class<?> geometryBinding, List<Attribute> attributes, List<Feature> features) {
		return new DefaultFeatureSource(getSource().getName(), new DefaultAttribute("the_geom", geometryBinding),
				attributes, features, getSource().getCoordinateSystem());
	}

	private FeatureSource zoneFeatureSource(Map map) {
		List<Attribute> attributes = Lists.newArrayList(new DefaultAttribute("zone", Integer.class),
				new DefaultAttribute("size", Integer.class), new DefaultAttribute("area", Double.class));
		// Each fusion attribute adds its mean column and then its deviation column, the order in
		// which the values are added below.
		for (FusionAttribute fusionAttribute : getFusion().getFusionAttributes()) {
			attributes.add(new DefaultAttribute(fusionAttribute.getAttribute().getName(), Double.class));
			attributes.add(new DefaultAttribute(fusionAttribute.getAttribute().getName() + "_sd", Double.class));
		}
		List<Feature> features = new ArrayList<>();
		for (Zone zone : map.getZones()) {
			// Zone numbers and feature ids start at 1 and follow the map's zone order.
			List<Object> values = Lists.newArrayList(features.size() + 1, zone.getSize(), zone.getArea());
			// ZoneMerger.newZone builds the means and deviations in fusion attribute order, so
			// each pair lines up with its two columns.
			for (int i = 0; i < zone.getMeans().size(); i++) {
				values.add(zone.getMeans().get(i));
				values.add(zone.getStandardDeviations().get(i));
			}
			features.add(new DefaultFeature(features.size() + 1, zone.getGeometry(), values));
		}
		return featureSource(Polygon.class, attributes, features);
	}

	private static Point getPoint(Zone cellZone) {
		// The zones built in computeNeighborhoodProcess hold one cell each, so this is that cell's
		// site point.
		return (Point) cellZone.getVoronoiZones().get(0).getFeature().getGeometry();
	}

	@Override
	public double getBorderArea() {
		return borderArea;
	}

	@Override
	public int getBoundedFeatureSize() {
		return boundedFeatureSize;
	}

	@Override
	public FeatureSource getVoronoiFeatureSource() {
		return voronoiFeatureSource;
	}

	@Override
	public FeatureSource getNeighborhoodFeatureSource() {
		return neighborhoodFeatureSource;
	}

	@Override
	public List<Map> getFusionMaps() {
		return fusionMaps;
	}

	@Override
	public int getFusionSize() {
		// The number of merges plus one, or 0 while no fusion is held.
		return fusionMaps.size();
	}

	@Override
	public int getMapIndex() {
		return mapIndex;
	}

	@Override
	public Map getFusionMap() {
		return fusionMap;
	}

	@Override
	public FeatureSource getFusionFeatureSource() {
		return fusionFeatureSource;
	}

	@Override
	public int getMapSize() {
		return mapSize;
	}

	@Override
	public FeatureSource getMapFeatureSource() {
		return mapFeatureSource;
	}

	@Override
	public Progress getProgress() {
		return progress;
	}

	/** Empties the results of the step whose setting changed and of the later steps. */
	private final class SettingListener implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event) {
			// String.valueOf turns a null property name into "null", which falls to the default.
			switch (String.valueOf(event.getPropertyName())) {
			case Contourable.PROPERTY_CONTOUR:
				clearVoronoi();
				break;
			case PROPERTY_NEIGHBORHOOD:
				clearNeighborhood();
				break;
			case PROPERTY_FUSION:
				clearFusion();
				break;
			case PROPERTY_MERGE:
				clearMerge();
				break;
			// Other properties clear nothing.
			default:
			}
		}
	}

	/** The shortest shared edge the neighbourhood keeps. */
	private static final class NeighborhoodFilter implements NeighborhoodVisitor {

		/**
		 * Stays 0 unless a visit sets it.
		 */
		private double minimumLength;

		@Override
		public void visit(AllNeighbors allNeighbors) {
			// The caller already requires a positive length, so 0 keeps every pair of cells
			// sharing an edge.
			minimumLength = 0;
		}

		@Override
		public void visit(EdgeLengthNeighborhood edgeLengthNeighborhood) {
			minimumLength = edgeLengthNeighborhood.getLength();
		}

		@Override
		public void visit(Visitable visitable) {
			// Any other neighbourhood throws, after clearNeighborhood has already emptied this
			// step and the later ones.
			throw new UnsupportedOperationException();
		}
	}
}
