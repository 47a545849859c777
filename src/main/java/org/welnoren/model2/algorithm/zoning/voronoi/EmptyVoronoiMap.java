/*
 * Voronoi map with no zones, reporting size zero and an empty immutable zone list.
 */
package org.welnoren.model2.algorithm.zoning.voronoi;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class EmptyVoronoiMap implements VoronoiMap {

	/**
	 * Equality is delegated to the project's reflective builder, which compares this object's
	 * fields.
	 */
	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	private final int size = 0;

	@Override
	public int getSize() {
		return size;
	}

	private final List<VoronoiZone> voronoiZones = ImmutableList.of();

	@Override
	public List<VoronoiZone> getVoronoiZones() {
		return voronoiZones;
	}
}
