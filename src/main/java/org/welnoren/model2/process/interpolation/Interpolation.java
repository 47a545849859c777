/*
 * Holds an observable grid size and interpolation method. compute turns a feature source, one
 * attribute and a contour into an InterpolationResult.
 */
package org.welnoren.model2.process.interpolation;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.interpolation.method.Method;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

public interface Interpolation extends ObservableBean2 {

	String PROPERTY_GRID = "grid";
	String PROPERTY_METHOD = "method";

	/**
	 * InterpolationValidator checks this value against the closed range it was constructed with.
	 */
	double getGrid();

	void setGrid(double grid);

	Method getMethod();

	void setMethod(Method method);

	InterpolationResult compute(FeatureSource fs, Attribute attribute, Contour contour);

}
