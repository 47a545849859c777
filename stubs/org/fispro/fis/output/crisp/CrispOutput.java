package org.fispro.fis.output.crisp;

import com.google.common.collect.Range;

import org.fispro.fis.output.Output;

/**
 * Replacement for the maker's fuzzy-inference library class
 * org.fispro.fis.output.crisp.CrispOutput: an output whose rules conclude plain values.
 */
public class CrispOutput extends Output {

	/** An unnamed output over [0, 1]. */
	public CrispOutput() {
		this(null, Range.closed(0d, 1d));
	}

	public CrispOutput(String name, Range<Double> range) {
		super(name, range);
	}
}
