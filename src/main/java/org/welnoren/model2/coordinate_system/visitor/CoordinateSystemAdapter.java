/*
 * Supplies a default for every coordinate system visit. Each typed visit narrows its argument to
 * CoordinateSystem and then to Visitable, so any case a subclass does not override throws
 * UnsupportedOperationException. Subclasses override only the types they handle.
 */
package org.welnoren.model2.coordinate_system.visitor;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.welnoren.model2.coordinate_system.epsg.EpsgCoordinateSystem;
import org.welnoren.model2.coordinate_system.generic.GenericCoordinateSystem;
import org.welnoren.model2.coordinate_system.none.NoneCoordinateSystem;

public class CoordinateSystemAdapter implements CoordinateSystemVisitor {
	
	protected void visit(CoordinateSystem coordinateSystem) {
		// The cast picks the visit(Visitable) overload; without it this call would resolve back to
		// this same method and recurse without end.
		visit((Visitable)coordinateSystem);
	}

	@Override
	public void visit(EngineeringCoordinateSystem engineeringCoordinateSystem) {
		// The cast routes to the protected CoordinateSystem overload, so overriding that one
		// method covers all four types.
		visit((CoordinateSystem)engineeringCoordinateSystem);
	}

	@Override
	public void visit(EpsgCoordinateSystem epsgCoordinateSystem) {
		visit((CoordinateSystem)epsgCoordinateSystem);
	}

	@Override
	public void visit(GenericCoordinateSystem genericCoordinateSystem) {
		visit((CoordinateSystem)genericCoordinateSystem);
	}

	@Override
	public void visit(NoneCoordinateSystem noneCoordinateSystem) {
		visit((CoordinateSystem)noneCoordinateSystem);
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

}
