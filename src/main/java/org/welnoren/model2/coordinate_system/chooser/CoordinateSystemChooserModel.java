/*
 * Backs the coordinate system chooser: it builds the full list of items once, then keeps a filter,
 * a filtered view and a selection, firing bound property events through the JGoodies Model base.
 * Setting the filter stores it, fires a filter event and then rebuilds and publishes the filtered
 * list, so listeners see the filter change before the list change. The selection is kept apart
 * from the filter and is not cleared when the filtered list no longer contains it.
 */
package org.welnoren.model2.coordinate_system.chooser;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.Model;

import java.util.List;
import java.util.Set;

import org.welnoren.model2.coordinate_system.chooser.item.CoordinateSystemItem;
import org.welnoren.model2.coordinate_system.chooser.item.CoordinateSystemItemUtils;
import org.welnoren.model2.coordinate_system.chooser.item.DefaultCoordinateSystemItem;
import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.util.spring.BeanProvider;

public class CoordinateSystemChooserModel extends Model implements
		CoordinateSystemChooser {

	private final List<CoordinateSystemItem> allCoordinateSystems;

	private String filter;

	private CoordinateSystemItem coordinateSystem;

	private List<CoordinateSystemItem> filteredCoordinateSystems;

	@SuppressWarnings("unchecked")
	public CoordinateSystemChooserModel() {
		// The bean container returns a raw Set, hence the unchecked suppression on the
		// constructor.
		Set<String> projectedEpsgCodes = BeanProvider.getBean(
				"projectedEpsgCodes", Set.class);
		CoordinateSystemItem engineeringCoordinateSystemItem = new DefaultCoordinateSystemItem(
				EngineeringCoordinateSystem.ENGINEERING_EPSG_CODE);
		// The engineering item always comes first, followed by the projected codes in the set's
		// iteration order; copyOf turns the lazy transform into a fixed list so every filter pass
		// sees the same items.
		allCoordinateSystems = ImmutableList.copyOf(Iterables.concat(
				ImmutableList.of(engineeringCoordinateSystemItem),
				CoordinateSystemItemUtils
						.getCoordinateSystemItems(projectedEpsgCodes)));
		// Until setFilter is called the filter is null and the filtered view is the full list
		// itself.
		filteredCoordinateSystems = allCoordinateSystems;
	}

	private static List<CoordinateSystemItem> getFilteredCoordinateSystems(
			final List<CoordinateSystemItem> allCoordinateSystems,
			final String filter) {
		// Each call copies the matches into a new immutable list, keeping the full list's order.
		return ImmutableList.copyOf(Iterables.filter(allCoordinateSystems,
				CoordinateSystemItemUtils.contain(filter)));
	}

	@Override
	public void setCoordinateSystem(final CoordinateSystemItem coordinateSystem) {
		CoordinateSystemItem oldCoordinateSystem = this.coordinateSystem;
		this.coordinateSystem = coordinateSystem;
		firePropertyChange(PROPERTY_COORDINATE_SYSTEM, oldCoordinateSystem,
				coordinateSystem);
	}

	@Override
	public void setFilter(final String filter) {
		String oldFilter = this.filter;
		this.filter = filter;
		firePropertyChange(PROPERTY_FILTER, oldFilter, filter);
		setFilteredCoordinateSystems(getFilteredCoordinateSystems(
				allCoordinateSystems, filter));
	}

	private void setFilteredCoordinateSystems(
			final List<CoordinateSystemItem> filteredCoordinateSystems) {
		List<CoordinateSystemItem> oldFilteredCoordinateSystems = this.filteredCoordinateSystems;
		this.filteredCoordinateSystems = filteredCoordinateSystems;
		firePropertyChange(PROPERTY_FILTERED_COORDINATE_SYSTEMS,
				oldFilteredCoordinateSystems, filteredCoordinateSystems);
	}

	@Override
	public List<CoordinateSystemItem> getAllCoordinateSystems() {
		return allCoordinateSystems;
	}

	@Override
	public String getFilter() {
		return filter;
	}

	@Override
	public CoordinateSystemItem getCoordinateSystem() {
		return coordinateSystem;
	}

	@Override
	public List<CoordinateSystemItem> getFilteredCoordinateSystems() {
		return filteredCoordinateSystems;
	}
}
