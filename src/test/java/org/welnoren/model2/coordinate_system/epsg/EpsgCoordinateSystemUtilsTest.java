package org.welnoren.model2.coordinate_system.epsg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnoren.TestContext;

/** J8 error path: a code missing from the EPSG table gives no coordinate system. */
class EpsgCoordinateSystemUtilsTest {

	@BeforeAll
	static void startContext() {
		TestContext.start();
	}

	@Test
	void unknownEpsgCodeGivesNull() {
		assertNull(EpsgCoordinateSystemUtils.toEpsgCoordinateSystem().apply("99999"));
		assertEquals(25830, EpsgCoordinateSystemUtils.toEpsgCoordinateSystem().apply("25830").getCode());
	}
}
