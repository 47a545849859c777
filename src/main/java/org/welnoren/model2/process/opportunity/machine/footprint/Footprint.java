package org.welnoren.model2.process.opportunity.machine.footprint;

/**
 * The footprint of a machine, given by a width and a height.
 */
public interface Footprint {

	/**
	 * Both values are full extents; MachineFeature halves them to centre the rectangle.
	 */
	double getWidth();

	double getHeight();
}
