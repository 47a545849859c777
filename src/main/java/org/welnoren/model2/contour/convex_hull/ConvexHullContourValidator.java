/*
 * Accepts every convex hull contour, returning an empty result without inspecting its argument.
 */
package org.welnoren.model2.contour.convex_hull;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class ConvexHullContourValidator implements Validator<ConvexHullContour> {
	
	@Override
	public ValidationResult validate(final ConvexHullContour convexHullContour) {
		
		return ValidationResult.EMPTY;
	}

}
