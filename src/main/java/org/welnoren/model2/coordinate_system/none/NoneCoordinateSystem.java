/*
 * Subtype of CoordinateSystem for having no coordinate system.
 */
package org.welnoren.model2.coordinate_system.none;

import org.welnoren.model2.coordinate_system.CoordinateSystem;

public interface NoneCoordinateSystem extends CoordinateSystem {

}
