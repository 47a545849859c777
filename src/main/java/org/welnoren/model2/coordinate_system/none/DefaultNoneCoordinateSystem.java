/*
 * Coordinate system that stands for having none, with an empty name and the dimensionless unit
 * ONE.
 */
package org.welnoren.model2.coordinate_system.none;

import javax.measure.Unit;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.coordinate_system.visitor.CoordinateSystemVisitor;

import tech.units.indriya.AbstractUnit;

public class DefaultNoneCoordinateSystem implements NoneCoordinateSystem {

	@Override
	public void accept(final Visitor visitor) {
		// A coordinate system visitor gets the typed NoneCoordinateSystem overload; any other
		// visitor falls back to the generic jga visit.
		if (visitor instanceof CoordinateSystemVisitor) {
			((CoordinateSystemVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/**
	 * Every "no coordinate system" is the same one.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof NoneCoordinateSystem;
	}

	/**
	 * Matches equals: every instance hashes to the same value.
	 */
	@Override
	public int hashCode() {
		return NoneCoordinateSystem.class.hashCode();
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public Unit<?> getUnit() {
		return AbstractUnit.ONE;
	}
}
