/*
 * Extends an attribute process that also carries a contour. It holds an Interpolation and its
 * InterpolationResult, and both can be set and read.
 */
package org.welnoren.model2.process.interpolation;

import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.process.attribute.AttributeProcess;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

public interface InterpolationProcess extends AttributeProcess, Contourable {

	String PROPERTY_INTERPOLATION = "interpolation";
	String PROPERTY_RESULT = "result";

	Class<Number> INTERPOLATION_PROCESS_BINDING = Number.class;

	void setInterpolation(Interpolation interpolation);

	Interpolation getInterpolation();

	void setResult(InterpolationResult result);

	InterpolationResult getResult();

	/**
	 * The return type is narrowed to InterpolationProcess, so callers of clone need no cast.
	 */
	InterpolationProcess clone();

}
