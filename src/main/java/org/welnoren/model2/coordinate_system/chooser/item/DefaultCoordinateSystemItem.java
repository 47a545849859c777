package org.welnoren.model2.coordinate_system.chooser.item;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Chooser item for a coordinate system code. The description is the name of the coordinate
 * system the code resolves to, looked up once, on first use.
 */
public class DefaultCoordinateSystemItem implements CoordinateSystemItem {

	private final String code;

	private String description;

	public DefaultCoordinateSystemItem(int code) {
		this(String.valueOf(code));
	}

	public DefaultCoordinateSystemItem(String code) {
		this.code = code;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal codes make equal items, whether or not a description was looked up.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj, "description");
	}

	@Override
	public int hashCode() {
		return code.hashCode();
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDescription() {
		if (description == null) {
			description = CoordinateSystemItemUtils.getCoordinateSystem(this).getName();
		}
		return description;
	}

}
