/*
 * Validates a contour by dispatching on its kind through the visitor: convex-hull contours go to
 * ConvexHullContourValidator and file contours go to FileBorderValidator.
 */
package org.welnoren.model2.contour.validation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.convex_hull.ConvexHullContourValidator;
import org.welnoren.model2.contour.file.FileContour;
import org.welnoren.model2.contour.validation.file.FileBorderValidator;
import org.welnoren.model2.contour.visitor.ContourAdapter;

public class ContourValidator extends ContourAdapter implements Validator<Contour> {

	/**
	 * Stays EMPTY for a contour kind with no override here, and is overwritten by each visit, so
	 * validate returns the result of the last dispatched check.
	 */
	private ValidationResult validationResult = ValidationResult.EMPTY;

	@Override
	public ValidationResult validate(Contour contour) {
		contour.accept(this);
		return validationResult;
	}

	@Override
	public void visit(ConvexHullContour convexHullContour) {
		ConvexHullContourValidator convexHullContourValidator = new ConvexHullContourValidator();
		validationResult = convexHullContourValidator.validate(convexHullContour);
	}

	@Override
	public void visit(FileContour fileContour) {
		FileBorderValidator fileBorderValidator = new FileBorderValidator();
		validationResult = fileBorderValidator.validate(fileContour);
	}

}
