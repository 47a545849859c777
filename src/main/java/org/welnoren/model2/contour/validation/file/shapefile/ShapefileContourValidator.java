/*
 * Decides whether a shapefile can serve as a border. validate loads a ShapefileSource bean for the
 * contour's file and checks its coordinate system. It also checks that the geometry attribute is
 * bound to Polygon or MultiPolygon, and that the file holds exactly one feature. That feature's
 * geometry must be a single polygon without holes that passes the shared geometry validator.
 * Failures are wrapped by getShapefileBorderError, which reads the file field set in validate, so
 * one instance should not validate two contours at once.
 */
package org.welnoren.model2.contour.validation.file.shapefile;

import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.io.File;
import java.util.List;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.shapefile.ShapefileSource;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.spring.BeanProvider;

public class ShapefileContourValidator implements Validator<ShapefileContour> {

	private final Validator<CoordinateSystem> coordinateSystemValidator;
	private File file;

	public ShapefileContourValidator() {
		// By default, engineering and undefined coordinate systems are rejected.
		this(new ShapefileCoordinateSystemValidator());
	}

	public ShapefileContourValidator(Validator<CoordinateSystem> coordinateSystemValidator) {
		super();
		this.coordinateSystemValidator = coordinateSystemValidator;
	}

	/**
	 * Builds a two-line error: the localized not-a-border text formatted with the file, then the
	 * specific description.
	 */
	private ValidationResult getShapefileBorderError(String description) {
		return ValidationResultUtils.validationResultError(String.format("%s\n%s",
				String.format(WelnorenLocale.getWelnorenString("TheShapefileIsNotABorder.pattern"), file), description));
	}

	@Override
	public ValidationResult validate(ShapefileContour shapefileContour) {
		file = shapefileContour.getFile();
		ShapefileSource shapefileSource = BeanProvider.getBean("shapefileSource", ShapefileSource.class,
				shapefileContour.getFile());
		return validateFeatureSource(shapefileSource);
	}

	private ValidationResult validateCoordinateSystem(CoordinateSystem coordinateSystem) {
		ValidationResult validationResult = coordinateSystemValidator.validate(coordinateSystem);
		return validationResult.isEmpty() ? ValidationResult.EMPTY
				: getShapefileBorderError(validationResult.getMessagesText());
	}

	private ValidationResult validateFeature(Feature feature) {
		return validateFeatureGeometry(feature.getGeometry());
	}

	/**
	 * A Polygon gets the hole check and a MultiPolygon the single-polygon check; both then pass
	 * through the geometry validator as a whole, and any other type is an error.
	 */
	private ValidationResult validateFeatureGeometry(Geometry geometry) {
		if (geometry instanceof Polygon)
			return ValidationResultUtils.validateAll(
					validatePolygon((Polygon) geometry), validateGeometry(geometry));
		if (geometry instanceof MultiPolygon)
			return ValidationResultUtils.validateAll(
					validateMultiPolygon((MultiPolygon) geometry), validateGeometry(geometry));
		return getShapefileBorderError("The geometry of the Shapefile is not a polygon");
	}

	/**
	 * Exactly one feature is required; for example, 3 features yields 'The Shapefile contains 3
	 * features', and an empty list reports 0.
	 */
	private ValidationResult validateFeatures(List<Feature> features) {
		return Iterables.size(features) == 1 ? validateFeature(Iterables.get(features, 0))
				: getShapefileBorderError(String.format("The Shapefile contains %s features",
						Iterables.size(features)));
	}

	private ValidationResult validateFeatureSource(ShapefileSource shapefileSource) {
		// Java evaluates all three arguments before the call, so each check runs and builds its
		// messages even when an earlier one has failed.
		return ValidationResultUtils.validateAll(
				validateCoordinateSystem(shapefileSource.getCoordinateSystem()),
				validateGeometryAttribute(shapefileSource.getGeometryAttribute()),
				validateFeatures(shapefileSource.getFeatures()));
	}

	private ValidationResult validateGeometry(Geometry geometry) {
		Validator<Geometry> geometryValidator = (Validator<Geometry>) BeanProvider.getBean("geometryValidator",
				Validator.class);
		ValidationResult geometryValidationResult = geometryValidator.validate(geometry);
		// An empty result is returned unchanged; otherwise the validator's message text is
		// embedded in the border error.
		return geometryValidationResult.isEmpty() ? geometryValidationResult
				: getShapefileBorderError(String.format("The geometry inside the Shapefile has error '%s'",
						geometryValidationResult.getMessagesText()));
	}

	private ValidationResult validateGeometryAttribute(Attribute attribute) {
		return validateGeometryBinding(attribute.getBinding());
	}

	private ValidationResult validateGeometryBinding(Class<?> binding) {
		// Compares class identity, so only a binding of exactly Polygon or MultiPolygon passes.
		return binding != Polygon.class && binding != MultiPolygon.class
				? getShapefileBorderError("The geometry of the Shapefile is not a polygon") : ValidationResult.EMPTY;
	}

	/**
	 * A multipolygon with one member is reduced to that polygon's hole check; for example, two
	 * members give 'contains 2 polygons'.
	 */
	private ValidationResult validateMultiPolygon(MultiPolygon multiPolygon) {
		return Iterables.size(multiPolygon.getPolygons()) == 1
				? validatePolygon(Iterables.get(multiPolygon.getPolygons(), 0))
				: getShapefileBorderError(
						String.format("The Shapefile contains %s polygons", Iterables.size(multiPolygon.getPolygons())));
	}

	private ValidationResult validatePolygon(Polygon polygon) {
		return polygon.hasHoles() ? getShapefileBorderError("The polygon inside the Shapefile contains holes")
				: ValidationResult.EMPTY;
	}

}
