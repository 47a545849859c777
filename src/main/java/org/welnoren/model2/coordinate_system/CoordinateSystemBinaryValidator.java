/*
 * Binary validator type whose two inputs are both coordinate systems.
 */
package org.welnoren.model2.coordinate_system;

import org.util.jgoodies.validation.binary.BinaryValidator;

public interface CoordinateSystemBinaryValidator extends
		BinaryValidator<CoordinateSystem, CoordinateSystem> {

}
