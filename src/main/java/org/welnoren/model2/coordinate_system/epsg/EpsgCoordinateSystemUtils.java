package org.welnoren.model2.coordinate_system.epsg;

import com.google.common.base.Function;

import org.util.spring.BeanProvider;

public class EpsgCoordinateSystemUtils {

	public static Function<String, EpsgCoordinateSystem> toEpsgCoordinateSystem() {
		return new Function<String, EpsgCoordinateSystem>() {

			@Override
			public EpsgCoordinateSystem apply(final String code) {
				// Any lookup failure (a code that is not a number or not in the EPSG table) yields
				// null, so sequences built with this function may contain nulls for callers to drop.
				// The bean takes the code as an int.
				try {
					return BeanProvider.getBean("epsgCoordinateSystem",
							EpsgCoordinateSystem.class, Integer.parseInt(code));
				} catch (Exception exception) {
					return null;
				}
			}
		};
	}
}
