package org.fispro.fis.output.fuzzy;

import com.google.common.collect.Range;

import java.util.List;

import org.fispro.fis.mf.Mf;
import org.fispro.fis.output.Output;

/**
 * Replacement for the maker's fuzzy-inference library class
 * org.fispro.fis.output.fuzzy.FuzzyOutput: an output whose rules conclude 1-based MF numbers.
 */
public class FuzzyOutput extends Output {

	private final List<Mf> mfs;

	/** An unnamed output over [0, 1] with g regular MFs ({@link Mf#regularPartition}). */
	public FuzzyOutput(int granularity) {
		this(null, Range.closed(0d, 1d), Mf.regularPartition(granularity));
	}

	/** Keeps the given list of MFs. */
	public FuzzyOutput(String name, Range<Double> range, List<Mf> mfs) {
		super(name, range);
		this.mfs = mfs;
	}

	public List<Mf> getMfs() {
		return mfs;
	}
}
