/*
 * Adds one visit overload per concrete coordinate system type on top of the library Visitor, so an
 * implementation can handle each coordinate system type in its own method.
 */
package org.welnoren.model2.coordinate_system.visitor;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.welnoren.model2.coordinate_system.epsg.EpsgCoordinateSystem;
import org.welnoren.model2.coordinate_system.generic.GenericCoordinateSystem;
import org.welnoren.model2.coordinate_system.none.NoneCoordinateSystem;

public interface CoordinateSystemVisitor extends Visitor {

	void visit(EngineeringCoordinateSystem engineeringCoordinateSystem);

	void visit(EpsgCoordinateSystem epsgCoordinateSystem);

	void visit(GenericCoordinateSystem genericCoordinateSystem);

	void visit(NoneCoordinateSystem noneCoordinateSystem);

}
