package org.welnoren.model2.coordinate_system;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.welnoren.model2.coordinate_system.epsg.EpsgTable;
import org.welnoren.model2.coordinate_system.generic.DefaultGenericCoordinateSystem;
import org.util.spring.BeanProvider;

public class CoordinateSystemWktUtils {

	/** The AUTHORITY of the whole system, which closes the text. */
	private static final Pattern AUTHORITY = Pattern.compile(
			"AUTHORITY\\[\\s*\"EPSG\"\\s*,\\s*\"?(\\d+)\"?\\s*\\]\\s*\\]\\s*$");

	/**
	 * The coordinate system a WKT (e.g. a .prj file) describes: a LOCAL_CS is the engineering
	 * system; an EPSG code of the table, given as the system's AUTHORITY or found by its name, the
	 * EPSG system; anything else a generic system holding the text.
	 */
	public static CoordinateSystem getCoordinateSystem(String wellKnownText) {
		String wkt = wellKnownText.trim();
		if (wkt.startsWith("LOCAL_CS")) {
			return BeanProvider.getBean("engineeringCoordinateSystem", CoordinateSystem.class);
		}
		CoordinateSystem generic = new DefaultGenericCoordinateSystem(wkt);
		Matcher authority = AUTHORITY.matcher(wkt);
		Integer code = authority.find() && EpsgTable.contains(Integer.parseInt(authority.group(1)))
				? Integer.valueOf(authority.group(1)) : EpsgTable.findCode(generic.getName());
		return code == null ? generic
				: BeanProvider.getBean("epsgCoordinateSystem", CoordinateSystem.class, code);
	}
}
