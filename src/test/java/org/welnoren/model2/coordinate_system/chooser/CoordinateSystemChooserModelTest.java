/*
 * Checks the coordinate system chooser model from list to choice. The full list holds more than
 * 3000 items with an engineering system first, a text filter narrows it, and the item picked
 * becomes the model's coordinate system. Items are turned back into systems through
 * CoordinateSystemItemUtils, so the test covers that conversion as well as the list.
 */
package org.welnoren.model2.coordinate_system.chooser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnoren.TestContext;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.chooser.item.CoordinateSystemItem;
import org.welnoren.model2.coordinate_system.chooser.item.CoordinateSystemItemUtils;
import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.welnoren.model2.coordinate_system.epsg.EpsgCoordinateSystem;

import tech.units.indriya.unit.Units;

/** J8: choose a coordinate system from the engineering plane and the projected EPSG codes. */
class CoordinateSystemChooserModelTest {

	@BeforeAll
	static void startContext() {
		// Runs once before any test in the class; JUnit requires a @BeforeAll method to be static.
		TestContext.start();
	}

	@Test
	void chosenItemBecomesItsCoordinateSystem() {
		CoordinateSystemChooserModel model = new CoordinateSystemChooserModel();
		List<CoordinateSystemItem> all = model.getAllCoordinateSystems();
		// Only a lower bound is checked, so this passes for any table that lists more than 3000
		// projected codes.
		assertTrue(all.size() > 3000, "projected codes listed: " + all.size());
		// The first item must be the engineering plane, and its description must equal that
		// system's name.
		CoordinateSystem engineering = CoordinateSystemItemUtils.getCoordinateSystem(all.get(0));
		assertInstanceOf(EngineeringCoordinateSystem.class, engineering);
		assertEquals(engineering.getName(), all.get(0).getDescription());

		// The filter ignores letter case: 'Etrs89' finds the item named 'ETRS89 / UTM zone 30N',
		// as the name check below shows.
		model.setFilter("Etrs89 / UTM zone 30N");
		List<CoordinateSystemItem> filtered = model.getFilteredCoordinateSystems();
		// Two codes match, listed as 3042 and then 25830, so index 1 below is 25830.
		assertEquals(List.of("3042", "25830"), filtered.stream().map(CoordinateSystemItem::getCode).toList());
		// The model stores the item, and getCoordinateSystem returns an item, which is converted
		// back into a system before its code, name and unit are checked.
		model.setCoordinateSystem(filtered.get(1));
		EpsgCoordinateSystem chosen = (EpsgCoordinateSystem) CoordinateSystemItemUtils
				.getCoordinateSystem(model.getCoordinateSystem());
		assertEquals(25830, chosen.getCode());
		assertEquals("ETRS89 / UTM zone 30N", chosen.getName());
		assertEquals(Units.METRE, chosen.getUnit());
	}
}
