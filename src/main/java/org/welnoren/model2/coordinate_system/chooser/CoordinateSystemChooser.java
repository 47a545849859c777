/*
 * Observable bean contract for picking one coordinate system item from a list narrowed by a text
 * filter. The three PROPERTY_ constants name the bound properties whose change events listeners
 * watch: the filter text, the filtered list and the selection.
 */
package org.welnoren.model2.coordinate_system.chooser;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.coordinate_system.chooser.item.CoordinateSystemItem;

@SuppressWarnings("javadoc")
public interface CoordinateSystemChooser extends ObservableBean2 {

	String PROPERTY_FILTER = "filter";

	String PROPERTY_FILTERED_COORDINATE_SYSTEMS = "filteredCoordinateSystems";

	String PROPERTY_COORDINATE_SYSTEM = "coordinateSystem";

	List<CoordinateSystemItem> getAllCoordinateSystems();

	CoordinateSystemItem getCoordinateSystem();

	String getFilter();

	List<CoordinateSystemItem> getFilteredCoordinateSystems();

	void setCoordinateSystem(CoordinateSystemItem coordinateSystem);

	void setFilter(String filter);

}
