/*
 * Checks that a variogram fitting written as key=value lines, after a leading comment line,
 * imports into a FittingModel equal to one built directly from the same values. It then checks
 * that the validator accepts that fitting, rejects a zero a1 under the exponential, Gaussian and
 * spherical methods, and accepts the same zero a1 under the linear method.
 */
package org.welnoren.model2.process.variogram.fitting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.model2.process.variogram.fitting.importer.DefaultFittingImporter;
import org.welnoren.model2.process.variogram.fitting.method.DefaultExponential;
import org.welnoren.model2.process.variogram.fitting.method.DefaultGaussian;
import org.welnoren.model2.process.variogram.fitting.method.DefaultLinear;
import org.welnoren.model2.process.variogram.fitting.method.DefaultSpherical;
import org.welnoren.model2.process.variogram.fitting.method.Method;

/** J21: a variogram model read from a file, set and validated. */
class FittingTest {

	@Test
	void importedFittingIsValidatedOnA1(@TempDir Path dir) throws IOException {
		// The values 0.5, 4 and 30 given here for nugget, sill and a1 reappear in the same order
		// in the expected FittingModel below.
		Path file = Files.writeString(dir.resolve("variogram.txt"), "# fitted\nmethod=Exponential\nnugget=0.5\nsill=4\na1=30\n");
		Fitting fitting = new DefaultFittingImporter().importFrom(file.toFile());
		assertEquals(new FittingModel(new DefaultExponential(), 0.5, 4, 30), fitting);
		FittingValidator validator = new FittingValidator();
		assertTrue(validator.validate(fitting).isEmpty());

		// a1 is set to zero once and kept there while only the method changes, so each result
		// below depends on how that method treats a zero a1.
		fitting.setA1(0);
		for (Method method : List.of(new DefaultExponential(), new DefaultGaussian(), new DefaultSpherical())) {
			fitting.setMethod(method);
			assertTrue(validator.validate(fitting).hasErrors(), method::getName);
		}
		fitting.setMethod(new DefaultLinear());
		assertTrue(validator.validate(fitting).isEmpty());
	}
}
