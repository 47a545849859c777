package org.fispro.fis.input.irregular.vertex;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.DoubleBinaryOperator;

/**
 * Replacement for the maker's fuzzy-inference library class
 * org.fispro.fis.input.irregular.vertex.VertexRounding: rounding of partition vertices to short
 * numbers.
 */
public final class VertexRounding {

	private VertexRounding() {
	}

	/**
	 * (vertex, range width) to the vertex rounded half up to a hundredth of the width's power of
	 * ten (width 37.2 rounds to 0.1, width 1 to 0.01); unchanged for a width that is not positive.
	 */
	public static DoubleBinaryOperator getVertexRounder() {
		return (vertex, width) -> width > 0 ? new BigDecimal(vertex)
				.setScale(2 - (int) Math.floor(Math.log10(width)), RoundingMode.HALF_UP).doubleValue() : vertex;
	}
}
