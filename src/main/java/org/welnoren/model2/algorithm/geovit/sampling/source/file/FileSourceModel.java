/*
 * Bindable file-backed sampling source: it stores a File, fires a change event when the file is
 * set, and dispatches visitors to the file-specific overload.
 */
package org.welnoren.model2.algorithm.geovit.sampling.source.file;

import com.jgoodies.binding.beans.Model;

import java.io.File;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.geovit.sampling.source.SourceVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class FileSourceModel extends Model implements FileSource {

	private File file;

	@Override
	public void accept(Visitor visitor) {
		// The static type of `this` is FileSourceModel. Of visit(FileSource) and visit(Source),
		// visit(FileSource) is the more specific match, so that overload is picked.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public void setFile(File file) {
		File oldFile = this.file;
		this.file = file;
		firePropertyChange(PROPERTY_FILE, oldFile, this.file);
	}

	public FileSourceModel() {
		super();
	}

	/**
	 * Sets the field directly, so no change event fires during construction.
	 */
	public FileSourceModel(File file) {
		super();
		this.file = file;
	}

	@Override
	public File getFile() {
		return file;
	}
}
