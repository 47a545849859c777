/*
 * Subtype of CoordinateSystem that adds no members.
 */
package org.welnoren.model2.coordinate_system.generic;

import org.welnoren.model2.coordinate_system.CoordinateSystem;

public interface GenericCoordinateSystem extends CoordinateSystem {

}
