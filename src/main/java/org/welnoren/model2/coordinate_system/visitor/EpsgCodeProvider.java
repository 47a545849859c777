/*
 * A coordinate system visitor that also reports an EPSG code as an Integer.
 */
package org.welnoren.model2.coordinate_system.visitor;

public interface EpsgCodeProvider extends CoordinateSystemVisitor {
	/**
	 * @return EPSG code
	 */
	public Integer getEpsgCode();
}
