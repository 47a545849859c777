/*
 * A named coordinate system that reports its unit of measure and can be visited.
 */
package org.welnoren.model2.coordinate_system;

import javax.measure.Unit;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface CoordinateSystem extends Named, Visitable {

	Unit<?> getUnit();

}
