/*
 * Builds a feature source that holds only the outline of the first feature of another source.
 * featureSource converts the given source at once into a new source named "border", with one
 * polygon geometry attribute, no data attributes and one feature. That new source keeps the
 * original coordinate system. build then wraps the converted source in a ContourFeatureSource.
 * Calling build before featureSource wraps a null source.
 */
package org.welnoren.model2.contour;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.geometry.multi.polygon.MultiPolygon;
import org.welnoren.model2.geometry.polygon.Polygon;

public class ContourFeatureSourceBuilder {

	private FeatureSource featureSource;

	private static Iterable<Attribute> getContourDataAttributes() {
		return ImmutableList.<Attribute> of();
	}

	private static Feature getContourFeature(final Feature feature) {
		// The contour feature keeps the original id but drops every data value, matching the empty
		// data attribute list.
		return new DefaultFeature(feature.getId(), getContourGeometry(feature
				.getGeometry()), ImmutableList.of());
	}

	private static Iterable<Feature> getContourFeatures(
			final Iterable<Feature> features) {
		// Only the first feature is kept. With no features, getFirst gives null, and
		// getContourFeature then fails on feature.getId().
		return ImmutableList.of(getContourFeature(Iterables.getFirst(features,
				null)));
	}

	public static ContourFeatureSourceBuilder getContourFeatureSourceBuilder() {
		return new ContourFeatureSourceBuilder();
	}

	private static FeatureSource getContourFeatureSource(
			final FeatureSource featureSource) {
		return new DefaultFeatureSource("border", getContourGeometryAttribute(),
				getContourDataAttributes(),
				getContourFeatures(featureSource.getFeatures()),
				featureSource.getCoordinateSystem());
	}

	private static Geometry getContourGeometry(final Geometry geometry) {

		Geometry contourGeometry;
		// A Polygon is used as is. Any other geometry is cast to MultiPolygon and reduced to its
		// first polygon, so the remaining polygons are dropped. A non-multipolygon throws
		// ClassCastException, and an empty multipolygon yields null.
		if (geometry instanceof Polygon) {
			contourGeometry = geometry;
		} else {
			contourGeometry = Iterables.getFirst(
					((MultiPolygon) geometry).getPolygons(), null);
		}
		return contourGeometry;
	}

	private static Attribute getContourGeometryAttribute() {
		// Polygon binding matches getContourGeometry, which returns a single polygon or null.
		return new DefaultAttribute("the_geom", Polygon.class);
	}

	public ContourFeatureSource build() {
		return new ContourFeatureSource(featureSource);
	}

	public ContourFeatureSourceBuilder featureSource(
			final FeatureSource featureSource) {
		this.featureSource = getContourFeatureSource(featureSource);
		return this;
	}
}
