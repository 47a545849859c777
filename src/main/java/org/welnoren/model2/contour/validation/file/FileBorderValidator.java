package org.welnoren.model2.contour.validation.file;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.contour.file.FileContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.contour.validation.file.shapefile.ShapefileContourValidator;
import org.welnoren.model2.contour.visitor.ContourAdapter;

/**
 * Only shapefile contours change the result. Any other file contour validates as empty.
 */
public class FileBorderValidator extends ContourAdapter implements Validator<FileContour> {

	private ValidationResult validationResult = ValidationResult.EMPTY;

	@Override
	public ValidationResult validate(FileContour fileContour) {
		// The result stays empty unless accept reaches the shapefile overload.
		fileContour.accept(this);
		return validationResult;
	}

	@Override
	public void visit(ShapefileContour shapefileContour) {
		ShapefileContourValidator shapefileContourValidator = new ShapefileContourValidator();
		validationResult = shapefileContourValidator.validate(shapefileContour);
	}

}
