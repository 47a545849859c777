/*
 * Raster style model holding one band, fixed at construction and possibly null. accept routes a
 * StyleVisitor to its own overload and other visitors to the generic visit, and equals compares
 * instances by reflection over their state.
 */
package org.welnoren.model2.style.simple.raster;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.style.StyleVisitor;

public class RasterSimpleStyleModel extends Model implements RasterSimpleStyle {

	/**
	 * Final with no setter, so a style keeps its band for its whole life.
	 */
	private final Band band;

	/**
	 * @param band
	 *            the band shown, or null for a raster without bands
	 */
	public RasterSimpleStyleModel(Band band) {
		this.band = band;
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof StyleVisitor) {
			((StyleVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public Band getBand() {
		return band;
	}

}
