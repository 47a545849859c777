/*
 * Merge variant that is an observable bean carrying a double area, with PROPERTY_AREA naming that
 * property.
 */
package org.welnoren.model2.algorithm.zoning.merge.area;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.zoning.merge.Merge;

public interface AreaMerge extends Merge, ObservableBean2 {

	public static final String PROPERTY_AREA = "area";

	double getArea();

	void setArea(double area);

}
