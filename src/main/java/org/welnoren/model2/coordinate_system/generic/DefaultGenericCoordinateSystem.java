package org.welnoren.model2.coordinate_system.generic;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.measure.Unit;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.coordinate_system.visitor.CoordinateSystemVisitor;

import tech.units.indriya.AbstractUnit;
import tech.units.indriya.unit.Units;

/**
 * A coordinate system known only by its well-known text (WKT), e.g. from a .prj file: the name is
 * the first quoted string, the unit the last UNIT factor (to radians for a GEOGCS, to metres
 * otherwise). Equal texts make equal systems.
 */
public class DefaultGenericCoordinateSystem implements GenericCoordinateSystem {

	private static final Pattern NAME = Pattern.compile("^\\s*\\w+\\[\\s*\"([^\"]*)\"");

	private static final Pattern UNIT = Pattern.compile("UNIT\\[\\s*\"[^\"]*\"\\s*,\\s*([-+0-9.eE]+)");

	private final String wellKnownText;

	public DefaultGenericCoordinateSystem(String wellKnownText) {
		this.wellKnownText = wellKnownText;
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof CoordinateSystemVisitor) {
			((CoordinateSystemVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DefaultGenericCoordinateSystem
				&& wellKnownText.equals(((DefaultGenericCoordinateSystem) obj).wellKnownText);
	}

	@Override
	public int hashCode() {
		return wellKnownText.hashCode();
	}

	@Override
	public String getName() {
		Matcher matcher = NAME.matcher(wellKnownText);
		return matcher.find() ? matcher.group(1) : "";
	}

	@Override
	public Unit<?> getUnit() {
		String factor = null;
		for (Matcher matcher = UNIT.matcher(wellKnownText); matcher.find();) {
			factor = matcher.group(1);
		}
		if (factor == null) {
			return AbstractUnit.ONE;
		}
		Unit<?> base = wellKnownText.trim().startsWith("GEOGCS") ? Units.RADIAN : Units.METRE;
		return Double.parseDouble(factor) == 1 ? base : base.multiply(Double.parseDouble(factor));
	}
}
