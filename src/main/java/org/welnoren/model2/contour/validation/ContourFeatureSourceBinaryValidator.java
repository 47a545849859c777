/*
 * Checks a contour against a feature source in stages. The contour is first checked on its own.
 * After that the code checks whether the feature geometries fall inside the contour polygon, and
 * whether the two coordinate systems agree. Two visitors turn the contour into a polygon and into
 * a feature source built from the given source, and BeanProvider supplies the coordinate-system
 * comparer.
 */
package org.welnoren.model2.contour.validation;

import com.jgoodies.validation.ValidationResult;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.coordinate_system.CoordinateSystemBinaryValidator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.feature.source.contour.ContourFeatureSourceVisitor;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;
import org.welnoren.model2.geometry.inside.InsideGeometryUtils;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.spring.BeanProvider;

public class ContourFeatureSourceBinaryValidator implements BinaryValidator<Contour, FeatureSource> {

	@Override
	public ValidationResult validate(Contour contour, FeatureSource featureSource) {
		ContourValidator contourValidator = new ContourValidator();
		ValidationResult contourValidationResult = contourValidator.validate(contour);
		// Only a contour whose own result is empty reaches the polygon and coordinate-system
		// checks; otherwise that result is returned alone and neither visitor runs.
		return contourValidationResult.isEmpty() ?
				ValidationResultUtils.concatValidationResults(
						validatePolygon(contour, featureSource), validateCoordinateSystem(contour, featureSource))
				: contourValidationResult;
	}

	/**
	 * Gives an error when no geometry is inside, a warning carrying the outside count when only
	 * some are, and an empty result when all are; for example, featureSize 10 with 7 inside gives
	 * a warning for 3.
	 */
	private ValidationResult validate(Polygon polygon, Iterable<Geometry> geometries, int featureSize) {
		// Calcular el no. de geometrías contenidas en el borde.
		int insideGeometriesCount = InsideGeometryUtils.getInsideGeometriesCount(geometries, polygon);
		// Si ninguna geometría está contenida en el borde, se devuelve un error.
		if (insideGeometriesCount == 0)
			return ValidationResultUtils
					.validationResultError(WelnorenLocale.getWelnorenString("NoPointsInsideBorder.text"));
		// Calcular el número de geometrías fuera del borde.
		int outsideGeometriesCount = featureSize - insideGeometriesCount;
		// Si el número de geometrías de fuera del borde es 0, no hay problema
		// de borde.
		if (outsideGeometriesCount == 0)
			return ValidationResult.EMPTY;
		// En caso contrario, se lanza un aviso.
		return ValidationResultUtils.validationResultWarning(String.format(
				WelnorenLocale.getWelnorenString("PointsOutsideBorder.pattern"), outsideGeometriesCount));
	}

	/**
	 * Turns the contour into a feature source through the visitor, which is handed the original
	 * source, then compares that source's coordinate system with the original one.
	 */
	private ValidationResult validateCoordinateSystem(Contour contour, FeatureSource featureSource) {
		ContourFeatureSourceVisitor contourFeatureSourceVisitor = new ContourFeatureSourceVisitor(featureSource);
		contour.accept(contourFeatureSourceVisitor);
		FeatureSource contourFeatureSource = contourFeatureSourceVisitor.getFeatureSource();
		CoordinateSystemBinaryValidator coordinateSystemBinaryValidator = BeanProvider.getBean(
				"coordinateSystemBinaryValidator", CoordinateSystemBinaryValidator.class);
		return coordinateSystemBinaryValidator.validate(contourFeatureSource.getCoordinateSystem(),
				featureSource.getCoordinateSystem());
	}

	/**
	 * The visitor builds the border polygon from the contour, given the feature source, and every
	 * geometry of the source is then tested against that polygon.
	 */
	private ValidationResult validatePolygon(Contour contour, FeatureSource featureSource) {
		PolygonContourVisitor polygonContourVisitor = new PolygonContourVisitor(featureSource);
		contour.accept(polygonContourVisitor);
		return validate(polygonContourVisitor.getPolygon(), FeatureSourceUtils.featureSourceToGeometries(featureSource),
				featureSource.getFeatureSize());
	}

}
