package org.fispro.fis.input;

import com.google.common.collect.Range;

import java.util.List;

import org.fispro.fis.mf.Mf;
import org.util.object.Nameable;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.input.Input: a named
 * input variable with a closed range and its MFs, in order.
 */
public class Input implements Nameable {

	private String name;

	private Range<Double> range;

	private List<Mf> mfs;

	/** The regular input: [0, 1] split into a strong partition of g MFs ({@link Mf#regularPartition}). */
	public Input(int granularity) {
		this(null, Range.closed(0d, 1d), Mf.regularPartition(granularity));
	}

	/** Keeps the given list of MFs. */
	public Input(String name, Range<Double> range, List<Mf> mfs) {
		this.name = name;
		this.range = range;
		this.mfs = mfs;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public Range<Double> getRange() {
		return range;
	}

	public void setRange(Range<Double> range) {
		this.range = range;
	}

	public List<Mf> getMfs() {
		return mfs;
	}

	protected void setMfs(List<Mf> mfs) {
		this.mfs = mfs;
	}
}
