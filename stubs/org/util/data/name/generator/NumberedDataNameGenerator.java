package org.util.data.name.generator;

/** Replacement for the maker's utility library class org.util.data.name.generator.NumberedDataNameGenerator: gives basename1, basename2, ... */
public class NumberedDataNameGenerator extends AbstractDataNameGenerator {

	private final String basename;
	private int count = 0;

	public NumberedDataNameGenerator(String basename) {
		this.basename = basename;
	}

	@Override
	public String fn() {
		return basename + ++count;
	}

	@Override
	public void reset() {
		count = 0;
	}
}
