package org.util.jga.fn;

import java.io.File;

import net.sf.jga.fn.Generator;

/** Replacement for the maker's utility library class org.util.jga.fn.FileGenerator: a jga generator of the file with a given name. */
public class FileGenerator extends Generator<File> {

	private final String name;

	public FileGenerator(String name) {
		this.name = name;
	}

	@Override
	public File fn() {
		return new File(name);
	}
}
