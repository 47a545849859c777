package org.welnoren.model2.contour.validation.file;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.contour.file.FileContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.csv.CsvContourUtils;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.contour.validation.file.shapefile.ShapefileContourValidator;
import org.welnoren.model2.contour.visitor.ContourAdapter;
import org.welnoren.model2.geometry.Geometry;
import org.util.spring.BeanProvider;

/**
 * A shapefile contour is checked by ShapefileContourValidator; a CSV contour, always one polygon
 * without holes, by the geometry validator on that polygon.
 */
public class FileBorderValidator extends ContourAdapter implements Validator<FileContour> {

	private ValidationResult validationResult = ValidationResult.EMPTY;

	@Override
	public ValidationResult validate(FileContour fileContour) {
		// The result is set by the overload that accept reaches.
		fileContour.accept(this);
		return validationResult;
	}

	@Override
	public void visit(ShapefileContour shapefileContour) {
		ShapefileContourValidator shapefileContourValidator = new ShapefileContourValidator();
		validationResult = shapefileContourValidator.validate(shapefileContour);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void visit(CsvContour csvContour) {
		validationResult = ((Validator<Geometry>) BeanProvider.getBean("geometryValidator", Validator.class))
				.validate(CsvContourUtils.getPolygon(csvContour));
	}

}
