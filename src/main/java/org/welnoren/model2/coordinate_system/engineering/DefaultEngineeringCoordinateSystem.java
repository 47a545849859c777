/*
 * Singleton bean for the local engineering plane in metres. Equality is by type alone, so any
 * EngineeringCoordinateSystem equals this one. The hash is the ENGINEERING_EPSG_CODE constant, so
 * instances of this class hash alike.
 */
package org.welnoren.model2.coordinate_system.engineering;

import javax.measure.Unit;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.model2.coordinate_system.visitor.CoordinateSystemVisitor;

import tech.units.indriya.unit.Units;

/**
 * The local cartesian plane in metres (code 404000); all instances are equal.
 */
@Component("engineeringCoordinateSystem")
public class DefaultEngineeringCoordinateSystem implements EngineeringCoordinateSystem {

	@Override
	public void accept(Visitor visitor) {
		// Coordinate-system visitors get the engineering overload; other visitors get the generic
		// visit.
		if (visitor instanceof CoordinateSystemVisitor) {
			((CoordinateSystemVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof EngineeringCoordinateSystem;
	}

	@Override
	public int hashCode() {
		return ENGINEERING_EPSG_CODE;
	}

	@Override
	public String getName() {
		return "Wildcard 2D cartesian plane in metric unit";
	}

	@Override
	public Unit<?> getUnit() {
		return Units.METRE;
	}
}
