package org.fispro.fis.output;

import com.google.common.collect.Range;

import org.util.object.Nameable;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.output.Output: a named
 * output variable with a closed range; crisp or fuzzy.
 */
public abstract class Output implements Nameable {

	private String name;

	private final Range<Double> range;

	protected Output(String name, Range<Double> range) {
		this.name = name;
		this.range = range;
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
}
