/*
 * Follows raw attribute names to names that a shapefile's DBF table accepts.
 * ShapefileAttributeNamesValidator checks the edited names, and ShapefileFeatureSourceValidator
 * checks a whole source. ShapefileAttributeNameValidityUtils then derives valid names,
 * FeatureSourceAttributeName applies them to the source, and the renamed source passes validation
 * with its values unchanged. Finally a file name is built from a prefix and the renamed source.
 */
package org.welnoren.model2.export.source.feature.shapefile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableList;
import com.jgoodies.validation.ValidationMessage;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.util.object.NamedUtils;
import org.welnoren.data.shapefile.ShapefileAttributeNameValidityUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.attribute.name.AttributeName;
import org.welnoren.model2.attribute.name.AttributeNameUtils;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.export.source.PrefixSourceFileGenerator;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.attribute.name.FeatureSourceAttributeName;
import org.welnoren.model2.geometry.point.DefaultPoint;
import org.welnoren.model2.geometry.point.Point;

/** J16: attribute names checked for a shapefile, made valid DBF names, and a source renamed with them. */
class ShapefileAttributeNamesValidatorTest {

	@Test
	void badNamesAreReportedOnceThenMadeValidAndUnique() {
		// The four names are a name over 10 characters, an accented name, a name that duplicates
		// it once the accents go, and a short plain name.
		List<Attribute> attributes = List.of(new DefaultAttribute("Rendement moyen", Double.class),
				new DefaultAttribute("Élévation", Double.class), new DefaultAttribute("Elevation", Double.class),
				new DefaultAttribute("pH", Double.class));
		FeatureSource parcels = new DefaultFeatureSource("parcels", new DefaultAttribute("the_geom", Point.class),
				attributes, List.of(new DefaultFeature(0, new DefaultPoint(1, 2), List.of(7.5, 120.0, 121.0, 6.8))),
				new DefaultNoneCoordinateSystem());

		// Edited names pair with the attributes by position. The empty second name and the
		// repeated 'pH' are the faults expected to be reported.
		List<AttributeName> edited = ImmutableList.copyOf(
				AttributeNameUtils.getAttributeNames(attributes, List.of("Rendement moyen", "", "pH", "pH")));
		// Each fault gives one message. The repeated name is reported once with its count, not
		// once for each occurrence.
		assertEquals(List.of("The name 'Rendement moyen' must not exceed 10 characters.",
				"Enter a name for the attribute 'Élévation'.", "The name 'pH' is repeated 2 times"),
				new ShapefileAttributeNamesValidator().validate(edited).getErrors().stream()
						.map(ValidationMessage::formattedText).toList());
		// Only the count is fixed here: the source with its original names gives exactly one
		// error.
		assertEquals(1, new ShapefileFeatureSourceValidator().validate(parcels).getErrors().size());

		List<String> valid = ImmutableList.copyOf(
				ShapefileAttributeNameValidityUtils.getValidShapefileAttributeNames(NamedUtils.toNames(attributes)));
		// Worked example: 'Rendement moyen' is cut to its first 10 characters, with the space
		// turned into '_'. 'Élévation' loses its accents. The second 'Elevation' gets the suffix 1
		// so that it stays unique. 'pH' keeps its case.
		assertEquals(List.of("Rendement_", "Elevation", "Elevation1", "pH"), valid);
		// The renaming wraps parcels and matches the valid names to the attributes by position.
		FeatureSource renamed = new FeatureSourceAttributeName(parcels,
				AttributeNameUtils.getAttributeNames(attributes, valid));
		assertEquals(valid, ImmutableList.copyOf(NamedUtils.toNames(renamed.getDataAttributes())));
		assertTrue(new ShapefileFeatureSourceValidator().validate(renamed).isEmpty());
		// Only the names change; the feature keeps the same values in the same order.
		assertEquals(List.of(7.5, 120.0, 121.0, 6.8), renamed.getFeatures().get(0).getAttributes());
		// The file name is the prefix, a hyphen and the source name, with no extension.
		assertEquals(new File("shp-parcels"), new PrefixSourceFileGenerator("shp", renamed).fn());
	}
}
