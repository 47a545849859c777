/*
 * Immutable value of one computed zone: its outline, the Voronoi cells it gathers, its area and
 * its per-attribute means and standard deviations. The lists are copied into Guava immutable
 * lists, so later changes to the caller's lists do not reach the zone, and the lists the getters
 * return cannot be modified.
 */
package org.welnoren.model2.algorithm.zoning.zone;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * A zone as computed: its size is the number of its cells (one point each).
 */
public class DefaultZone implements Zone {

	private final Polygon geometry;

	private final List<VoronoiZone> voronoiZones;

	private final double area;

	private final List<Double> means;

	private final List<Double> standardDeviations;

	public DefaultZone(Polygon geometry, List<VoronoiZone> voronoiZones, double area, List<Double> means,
			List<Double> standardDeviations) {
		this.geometry = geometry;
		// ImmutableList.copyOf throws NullPointerException on a null element, so no cell, mean or
		// deviation may be null.
		this.voronoiZones = ImmutableList.copyOf(voronoiZones);
		// The area is stored as given; it is not computed from the geometry.
		this.area = area;
		this.means = ImmutableList.copyOf(means);
		this.standardDeviations = ImmutableList.copyOf(standardDeviations);
	}

	@Override
	public Polygon getGeometry() {
		return geometry;
	}

	@Override
	public int getSize() {
		// Size counts cells, not area: a zone of three cells has size 3 whatever their extent.
		return voronoiZones.size();
	}

	@Override
	public double getArea() {
		return area;
	}

	@Override
	public List<VoronoiZone> getVoronoiZones() {
		return voronoiZones;
	}

	@Override
	public List<Double> getMeans() {
		return means;
	}

	@Override
	public List<Double> getStandardDeviations() {
		return standardDeviations;
	}
}
