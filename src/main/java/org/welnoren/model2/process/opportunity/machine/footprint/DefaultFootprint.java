package org.welnoren.model2.process.opportunity.machine.footprint;

/**
 * Immutable footprint: width across and height along the travel direction, both full extents.
 */
public final class DefaultFootprint implements Footprint {

	private final double width;

	private final double height;

	public DefaultFootprint(double width, double height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public double getWidth() {
		return width;
	}

	@Override
	public double getHeight() {
		return height;
	}
}
