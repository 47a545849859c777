package org.util.data.name.generator;

import net.sf.jga.fn.Generator;

/** Replacement for the maker's utility library class org.util.data.name.generator.AbstractDataNameGenerator: a jga generator of successive data names that can start over. */
public abstract class AbstractDataNameGenerator extends Generator<String> {

	/** Starts the sequence again. */
	public abstract void reset();
}
