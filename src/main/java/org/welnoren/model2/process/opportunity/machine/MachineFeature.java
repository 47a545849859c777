/*
 * Builds a map feature for a machine: an axis-aligned rectangle the size of the machine's
 * footprint, centred on the centre of a bounding box, with a new random UUID and no attributes.
 * The constructor can only pass values to super, so static helpers do the work in a chain: machine
 * and box become a centre point and a footprint, those become x, y and half sizes, and these
 * become five corner points.
 */
package org.welnoren.model2.process.opportunity.machine;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.welnoren.model2.geometry.bbox.BoundingBoxUtils;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.DefaultPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.process.opportunity.machine.footprint.Footprint;

public class MachineFeature extends DefaultFeature {

	public MachineFeature(Machine machine, BoundingBox boundingBox) {
		// A random UUID is drawn on each construction, so two features for the same machine and
		// box get different ids.
		super(UUID.randomUUID(), getMachineGeometry(machine, boundingBox),
				getMachineAttributes());
	}

	/**
	 * Builds a closed rectangle centred on (x, y).
	 * 
	 * @param x
	 * @param y
	 * @param demiWidth
	 * @param demiHeight
	 * @return
	 */
	private static Polygon getMachineGeometry(double x, double y,
			double demiWidth, double demiHeight) {
		// Example: centre (10, 5) with a 4 by 2 footprint gives half sizes 2 and 1 and the corners
		// (8,4), (8,6), (12,6), (12,4).
		final Point bottomLeftPoint = new DefaultPoint(x - demiWidth, y
				- demiHeight);
		final Point topLeftPoint = new DefaultPoint(x - demiWidth, y
				+ demiHeight);
		final Point topRightPoint = new DefaultPoint(x + demiWidth, y
				+ demiHeight);
		final Point bottomRightPoint = new DefaultPoint(x + demiWidth, y
				- demiHeight);
		// The first point is repeated at the end to close the ring; with y pointing up, the
		// corners run clockwise.
		return new DefaultPolygon(bottomLeftPoint, topLeftPoint, topRightPoint,
				bottomRightPoint, bottomLeftPoint);
	}

	/**
	 * This is public and returns a new empty immutable list, so the feature has no attribute
	 * values.
	 */
	public static Iterable<Object> getMachineAttributes() {
		return ImmutableList.of();
	}

	private static Polygon getMachineGeometry(Machine machine,
			BoundingBox boundingBox) {
		return getMachineGeometry(BoundingBoxUtils.getBoundingBoxCenter(boundingBox),
				machine.getFootprint());
	}

	private static Polygon getMachineGeometry(Point center, Footprint footprint) {
		// Halving the footprint's width and height gives the distance from the centre to each
		// edge.
		return getMachineGeometry(center.getX(), center.getY(),
				footprint.getWidth() / 2, footprint.getHeight() / 2);
	}
}
