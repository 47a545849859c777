/*
 * Contract for a zone that groups Voronoi zones, exposing its polygon, size, area, and lists of
 * means and standard deviations.
 */
package org.welnoren.model2.algorithm.zoning.zone;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.geometry.polygon.Polygon;

public interface Zone {

	Polygon getGeometry();

	int getSize();

	double getArea();

	List<VoronoiZone> getVoronoiZones();

	List<Double> getMeans();

	List<Double> getStandardDeviations();
}
