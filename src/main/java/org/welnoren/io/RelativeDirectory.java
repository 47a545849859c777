/*
 * Read and write access to the optional base directory for relative paths.
 */
package org.welnoren.io;

import java.io.File;

import javax.annotation.Nullable;

public interface RelativeDirectory {
	@Nullable
	File getRelativeDirectory();

	void setRelativeDirectory(@Nullable File relativeDirectory);
}
