/*
 * Checks that the single-attribute validator and the multi2 validator both pass a process whose
 * CSV source has the chosen attribute. Both must report the same message when the source lacks it,
 * and an attribute not yet chosen must give an error rather than an exception. A second test
 * builds the older multi-attribute model on a data layer. It checks that the model starts with an
 * empty attribute list and that two models given equal attributes match in a hash set. It also
 * checks that level attributes built from a list and from an array match.
 */
package org.welnoren.model2.process.attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.TestContext;
import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model.ProjectFactory;
import org.welnoren.model.layer.DataLayer;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.attribute.level.DefaultLevelAttribute;
import org.welnoren.model2.coordinate_system.none.DefaultNoneCoordinateSystem;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DefaultDataSource;
import org.welnoren.model2.process.attribute.multi2.MultiAttributeProcessModel;
import org.welnoren.model2.process.attribute.multi2.MultiAttributeProcessValidator;

/** J30: attribute processes on CSV sources with and without their attribute. */
class AttributeProcessValidatorTest {

	@BeforeAll
	static void start() {
		// Runs once, before any test in the class.
		TestContext.start();
	}

	private static FeatureSource source(Path dir, String name, String csv) throws Exception {
		// Files.writeString returns the path it wrote, so the file is created and handed to the
		// CSV reader in one expression; the header row gives the column names the attribute is
		// looked up by.
		return new DefaultDataSource(new DataPointCSV(Files.writeString(dir.resolve(name + ".csv"), csv).toFile()),
				new DefaultNoneCoordinateSystem());
	}

	@Test
	void attributeMissingFromTheSourceIsReported(@TempDir Path dir) throws Exception {
		FeatureSource wells = source(dir, "wells", "x,y,yield\n1,2,3.5\n");
		FeatureSource plots = source(dir, "plots", "x,y,ph\n1,2,6.5\n");
		Attribute yield = new DefaultAttribute("yield", Double.class);
		// The name 'plots' appears only in the file name plots.csv, so the message takes the
		// source's name from its file.
		String missing = "The attribute 'yield' is not in 'plots'.";
		AttributeProcessValidator validator = new AttributeProcessValidator();
		// Here the Double yield attribute is checked against Number.class, and wells has a yield
		// column, so no message is produced.
		assertTrue(validator.validate(new AttributeProcessModel(wells, yield, Number.class)).isEmpty());
		assertEquals(missing, validator.validate(new AttributeProcessModel(plots, yield, Number.class)).getMessagesText());
		MultiAttributeProcessValidator multiValidator = new MultiAttributeProcessValidator();
		assertTrue(multiValidator.validate(new MultiAttributeProcessModel(wells, yield, Number.class)).isEmpty());
		// The multi2 validator must give exactly the same text as the single-attribute one.
		assertEquals(missing, multiValidator.validate(new MultiAttributeProcessModel(plots, yield, Number.class))
				.getMessagesText());
		// An attribute not chosen yet is reported, not thrown.
		assertTrue(validator.validate(new AttributeProcessModel(wells, null, Number.class)).hasErrors());
	}

	@Test
	void oldModelProcessStartsWithoutAttributesAndEqualOnesHashAlike(@TempDir Path dir) throws Exception {
		// Same CSV shape as the wells source above, but wrapped as a DataLayer through the
		// project's layer factory, which the older model takes.
		DataLayer wells = ProjectFactory.getInstance().getLayerFactory().createDataLayer(new DataPointCSV(
				Files.writeString(dir.resolve("wells.csv"), "x,y,yield\n1,2,3.5\n").toFile()), new DefaultNoneCoordinateSystem());
		// The full name is needed because the multi2 MultiAttributeProcessModel is imported under
		// the same simple name.
		var process = new org.welnoren.model2.process.attribute.multi.MultiAttributeProcessModel<>(wells);
		assertEquals(List.of(), process.getAttributes());
		process.setAttributes(List.of(new DefaultAttribute("yield", Double.class)));
		var same = new org.welnoren.model2.process.attribute.multi.MultiAttributeProcessModel<>(wells);
		same.setAttributes(List.of(new DefaultAttribute("yield", Double.class)));
		// A hash set finds a separately built model only if equals and hashCode both agree on the
		// attribute lists.
		assertTrue(new HashSet<>(List.of(process)).contains(same));
		// The list and array constructors must give equal, equally hashed level attributes.
		assertTrue(new HashSet<>(List.of(new DefaultLevelAttribute("soil", List.of("clay", "loam"))))
				.contains(new DefaultLevelAttribute("soil", new String[] { "clay", "loam" })));
	}
}
