/*
 * Runs library code through the Spring context, which is started once before the tests. One test
 * checks that the relativeDirectory bean turns files into paths relative to a chosen directory and
 * back. Another checks that the premise validator reports a name mismatch alone before it checks
 * granularity. Variables are anonymous objects that carry only a name.
 */
package org.welnoren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.validation.ValidationResult;

import java.io.File;
import java.nio.file.Path;

import net.sf.jga.fn.Visitor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.spring.BeanProvider;
import org.welnoren.io.RelativeDirectory;
import org.welnoren.io.RelativeDirectoryUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;

/** J1: the library starts from its Spring context, and first-commit code runs through it. */
class LibraryContextTest {
	@BeforeAll
	static void start() {
		TestContext.start();
	}

	@Test
	void relativeDirectoryBeanMakesPathsRelativeAndBack(@TempDir Path dir) {
		// The bean is shared state, so the test points it at its temp directory and clears it
		// again before the last check.
		BeanProvider.getBean("relativeDirectory", RelativeDirectory.class).setRelativeDirectory(dir.toFile());
		File data = dir.resolve("data/parcels.shp").toFile();
		File relative = RelativeDirectoryUtils.getRelativeDirectoryFile(data);
		// Only the part below the directory remains.
		assertEquals(new File("data/parcels.shp"), relative);
		assertEquals(data, RelativeDirectoryUtils.getConcatDirectoryFile(relative));
		BeanProvider.getBean("relativeDirectory", RelativeDirectory.class).setRelativeDirectory(null);
		// With no directory set, the file comes back unchanged.
		assertEquals(data, RelativeDirectoryUtils.getRelativeDirectoryFile(data));
	}

	@Test
	void premisseValidatorStopsAtTheNameErrorThenChecksGranularity() {
		PremisseModel premisse = new PremisseModel(variable("ndvi"));
		premisse.setGranularity(6);
		// Granularity 6 is reported once the names match, yet a different name gives a result
		// holding only the name error.
		ValidationResult wrongName = new PremisseValidator().validate(premisse, variable("yield"));
		assertTrue(wrongName.keyMap().containsKey("NAME_ERROR"));
		assertEquals(1, wrongName.size());
		ValidationResult wrongGranularity = new PremisseValidator().validate(premisse, variable("ndvi"));
		assertTrue(wrongGranularity.keyMap().containsKey(GranularValidator.GRANULARITY_ERROR));
	}

	private static Variable variable(String name) {
		// Implements only getName and the generic visitor dispatch.
		return new Variable() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public void accept(Visitor visitor) {
				visitor.visit(this);
			}
		};
	}
}
