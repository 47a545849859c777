/*
 * Engineering coordinate system type; its constant is the item code the chooser resolves to the
 * engineering bean.
 */
package org.welnoren.model2.coordinate_system.engineering;

import org.welnoren.model2.coordinate_system.CoordinateSystem;

public interface EngineeringCoordinateSystem extends CoordinateSystem {

	public static final int ENGINEERING_EPSG_CODE = 404000;
}
