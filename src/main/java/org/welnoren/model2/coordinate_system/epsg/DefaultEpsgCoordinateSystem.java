/*
 * Prototype bean for one EPSG coordinate system, built from its code. The name is looked up once
 * in EpsgTable at construction, which throws IllegalArgumentException for a code the table lacks,
 * so no instance exists for such a code.
 */
package org.welnoren.model2.coordinate_system.epsg;

import javax.measure.Unit;

import net.sf.jga.fn.Visitor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.coordinate_system.visitor.CoordinateSystemVisitor;

/**
 * The coordinate system of an EPSG code, named as in the EPSG table; equal codes make equal
 * systems. An unknown code throws IllegalArgumentException.
 */
@Component("epsgCoordinateSystem")
@Scope("prototype")
public class DefaultEpsgCoordinateSystem implements EpsgCoordinateSystem {

	private final int code;

	private final String name;

	public DefaultEpsgCoordinateSystem(int code) {
		this.code = code;
		this.name = EpsgTable.getName(code);
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof CoordinateSystemVisitor) {
			((CoordinateSystemVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Codes are compared through the interface, so any EpsgCoordinateSystem implementation
		// with the same code is equal.
		return obj instanceof EpsgCoordinateSystem && ((EpsgCoordinateSystem) obj).getCode() == code;
	}

	@Override
	public int hashCode() {
		return code;
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Unit<?> getUnit() {
		// The unit is looked up on each call, not cached; a unit code the table does not hold
		// gives AbstractUnit.ONE.
		return EpsgTable.getUnit(code);
	}
}
