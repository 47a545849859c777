/*
 * Produces the File for a source by passing each fn call to a FileGenerator. With the Source
 * constructor, the name is read once at construction, so a later rename is not reflected.
 */
package org.welnoren.model2.export.source;

import java.io.File;

import net.sf.jga.fn.Generator;

import org.welnoren.model2.source.Source;
import org.util.jga.fn.FileGenerator;

public class SourceFileGenerator extends Generator<File> {

	private final FileGenerator fileGenerator;

	public SourceFileGenerator(Source source) {
		this(new FileGenerator(source.getName()));
	}

	public SourceFileGenerator(FileGenerator fileGenerator) {
		super();
		this.fileGenerator = fileGenerator;
	}

	@Override
	public File fn() {
		return fileGenerator.fn();
	}

}
