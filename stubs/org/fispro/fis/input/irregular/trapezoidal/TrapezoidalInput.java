package org.fispro.fis.input.irregular.trapezoidal;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.util.List;

import org.fispro.fis.input.Input;
import org.fispro.fis.mf.Mf;

/**
 * Replacement for the maker's fuzzy-inference library class
 * org.fispro.fis.input.irregular.trapezoidal.TrapezoidalInput: an input whose MFs are the strong
 * trapezoidal partition of given vertices. A new one has range [0, 1] and no MF.
 */
public class TrapezoidalInput extends Input {

	public TrapezoidalInput() {
		super(null, Range.closed(0d, 1d), ImmutableList.of());
	}

	/** Replaces the MFs by the strong partition of the 2(n-1) ordered vertices ({@link Mf#strongPartition}). */
	public void setVertices(List<Double> vertices) {
		setMfs(Mf.strongPartition(vertices));
	}
}
