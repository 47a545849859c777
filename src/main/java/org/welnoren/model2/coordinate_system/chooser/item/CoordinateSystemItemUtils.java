/*
 * Guava helpers for the chooser: they turn code strings into items, match items against a text
 * filter, and resolve an item to a coordinate system bean.
 */
package org.welnoren.model2.coordinate_system.chooser.item;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.engineering.EngineeringCoordinateSystem;
import org.util.spring.BeanProvider;

public class CoordinateSystemItemUtils {

	/**
	 * Matching is a case-insensitive substring test on the code or the description; for example
	 * filter "Utm" becomes "utm" and matches a description containing "UTM". An empty filter
	 * matches every item.
	 */
	public static Predicate<CoordinateSystemItem> contain(final String filter) {
		return new Predicate<CoordinateSystemItem>() {

			@Override
			public boolean apply(final CoordinateSystemItem coordinateSystemItem) {
				return containsFilter(coordinateSystemItem,
						filter.toLowerCase());
			}

			private boolean containsFilter(
					final CoordinateSystemItem coordinateSystemItem,
					final String filter) {
				return containsFilter(coordinateSystemItem.getCode(), filter)
						|| containsFilter(
								coordinateSystemItem.getDescription(), filter);
			}

			private boolean containsFilter(final String string,
					final String filter) {
				return string.toLowerCase().contains(filter);
			}
		};
	}

	public static CoordinateSystem getCoordinateSystem(
			final CoordinateSystemItem coordinateSystemItem) {
		// The code must be an integer string or parseInt throws NumberFormatException. The
		// engineering code maps to the engineering bean; any other code is passed as an argument
		// to the EPSG bean lookup.
		int code = Integer.parseInt(coordinateSystemItem.getCode());
		return code == EngineeringCoordinateSystem.ENGINEERING_EPSG_CODE ? BeanProvider
				.getBean("engineeringCoordinateSystem",
						CoordinateSystem.class) : BeanProvider.getBean(
				"epsgCoordinateSystem", CoordinateSystem.class, code);
	}

	public static Iterable<CoordinateSystemItem> getCoordinateSystemItems(
			final Iterable<String> codes) {
		// The transform is lazy, so new items are created each time the result is iterated;
		// callers that need a fixed list copy it.
		return Iterables.transform(codes, toCoordinateSystemItem());
	}

	private static Function<String, CoordinateSystemItem> toCoordinateSystemItem() {
		return new Function<String, CoordinateSystemItem>() {

			@Override
			public CoordinateSystemItem apply(final String code) {
				return new DefaultCoordinateSystemItem(code);
			}
		};
	}
}
