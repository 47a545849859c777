/*
 * Base for contours backed by a single file: it holds the file given at construction, and equals
 * and hashCode both go through one shared helper, so they stay in step.
 */
package org.welnoren.model2.contour.file;

import java.io.File;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public abstract class AbstractFileContour implements FileContour {

	private final File file;

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

	public AbstractFileContour(File file) {
		super();
		this.file = file;
	}

	/**
	 * @return the file
	 */
	@Override
	public File getFile() {
		return file;
	}

}
