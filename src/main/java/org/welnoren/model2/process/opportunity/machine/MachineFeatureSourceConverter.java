/*
 * Turns the machine held in a ValueModel into a MachineFeatureSource for a bounding box and
 * coordinate system that are fixed at construction; conversion runs only from machine to source.
 */
package org.welnoren.model2.process.opportunity.machine;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.geometry.bbox.BoundingBox;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class MachineFeatureSourceConverter extends AbstractNewValueConverter {
	
	private final BoundingBox boundingBox;

	private final CoordinateSystem coordinateSystem;

	public MachineFeatureSourceConverter(ValueModel machineModel,
			BoundingBox boundingBox, CoordinateSystem coordinateSystem) {
		super(machineModel);
		this.boundingBox = boundingBox;
		this.coordinateSystem = coordinateSystem;
	}

	/**
	 * Each call builds a new source, so the geometry follows the machine's footprint at the time
	 * of the call.
	 */
	public MachineFeatureSource convertFromMachine(Machine machine) {
		return new MachineFeatureSource(machine, this.boundingBox,
				this.coordinateSystem);
	}

	@Override
	public MachineFeatureSource convertFromSubject(Object subjectValue) {
		// The cast fails with a ClassCastException for any value that is not a Machine; a null
		// value passes the cast and then fails in MachineFeature on getFootprint.
		return convertFromMachine((Machine) subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		// Writes are refused because a feature source cannot be turned back into a machine.
		throw new UnsupportedOperationException();
	}
}
