/*
 * Holds the single base directory that relative file paths are resolved against; Spring creates it
 * lazily under the bean name "relativeDirectory", the name RelativeDirectoryUtils looks it up by.
 */
package org.welnoren.io;

import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nullable;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Lazy
@Component(value = "relativeDirectory")
public class DefaultRelativeDirectory implements RelativeDirectory {
	@Nullable
	private File relativeDirectory = null;

	@Override
	public void setRelativeDirectory(@Nullable File relativeDirectory) {
		// Null clears the base; a non-null path that is not an existing directory is rejected with
		// IllegalArgumentException and the old value is kept.
		if (relativeDirectory != null) {
			Preconditions.checkArgument(relativeDirectory.isDirectory());
		}
		this.relativeDirectory = relativeDirectory;
	}

	@Override
	@Nullable
	public File getRelativeDirectory() {
		return this.relativeDirectory;
	}
}
