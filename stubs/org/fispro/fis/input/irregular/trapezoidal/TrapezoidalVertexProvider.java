package org.fispro.fis.input.irregular.trapezoidal;

import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleBinaryOperator;

/**
 * Replacement for the maker's fuzzy-inference library class
 * org.fispro.fis.input.irregular.trapezoidal.TrapezoidalVertexProvider: evenly spaced vertices of
 * a strong partition over a range.
 */
public final class TrapezoidalVertexProvider {

	private TrapezoidalVertexProvider() {
	}

	/**
	 * The 2(n-1) ordered vertices of a strong partition of the closed range into n MFs: n plateaus
	 * and n-1 slopes of equal width, or, when triangular, n-1 equal slopes between MF centres (the
	 * vertices then come in equal pairs). Each vertex goes through rounder(vertex, range width).
	 */
	public static List<Double> getTrapezoidalVertices(Range<Double> range, int mfCount, boolean triangular,
			DoubleBinaryOperator rounder) {
		double lower = range.lowerEndpoint();
		double width = range.upperEndpoint() - lower;
		List<Double> vertices = new ArrayList<>();
		for (int k = 1; k <= 2 * (mfCount - 1); k++) {
			double position = triangular ? (k / 2) / (mfCount - 1d) : k / (2d * mfCount - 1);
			vertices.add(rounder.applyAsDouble(lower + position * width, width));
		}
		return vertices;
	}
}
