package org.welnoren.model2.algorithm.zoning.voronoi;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * One cell per zoned point, so the size is the number of cells.
 */
public class DefaultVoronoiMap implements VoronoiMap {

	private final List<VoronoiZone> voronoiZones;

	public DefaultVoronoiMap(List<VoronoiZone> voronoiZones) {
		this.voronoiZones = ImmutableList.copyOf(voronoiZones);
	}

	@Override
	public int getSize() {
		return voronoiZones.size();
	}

	@Override
	public List<VoronoiZone> getVoronoiZones() {
		return voronoiZones;
	}
}
