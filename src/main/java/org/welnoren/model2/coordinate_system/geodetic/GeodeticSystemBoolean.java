/*
 * Visitor that records whether the last coordinate system it visited counts as geodetic: EPSG and
 * generic systems set true, engineering and none systems set false. Callers pass it to a system's
 * accept method, then read isGeodeticSystem; before any visit it returns false.
 */
package org.welnoren.model2.coordinate_system.geodetic;

import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.welnoren.model2.coordinate_system.epsg.EpsgCoordinateSystem;
import org.welnoren.model2.coordinate_system.generic.GenericCoordinateSystem;
import org.welnoren.model2.coordinate_system.none.NoneCoordinateSystem;
import org.welnoren.model2.coordinate_system.visitor.CoordinateSystemAdapter;

public class GeodeticSystemBoolean extends CoordinateSystemAdapter {

	private boolean geodeticSystem;

	@Override
	public void visit(
			final EngineeringCoordinateSystem engineeringCoordinateSystem) {
		geodeticSystem = false;
	}

	@Override
	public void visit(final EpsgCoordinateSystem epsgCoordinateSystem) {
		geodeticSystem = true;
	}

	@Override
	public void visit(final GenericCoordinateSystem genericCoordinateSystem) {
		geodeticSystem = true;
	}

	@Override
	public void visit(final NoneCoordinateSystem noneCoordinateSystem) {
		geodeticSystem = false;
	}

	public boolean isGeodeticSystem() {
		return geodeticSystem;
	}

}
