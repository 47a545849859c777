/*
 * Converts file paths between absolute and relative form against the base directory held by the
 * "relativeDirectory" bean, fetched afresh on each call. Both methods return the input unchanged
 * when there is no base, and log and return it on any other failure.
 */
package org.welnoren.io;

import java.io.File;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.io.FileUtils;
import org.util.spring.BeanProvider;

public class RelativeDirectoryUtils {
	private static final Logger log = LoggerFactory
			.getLogger(RelativeDirectoryUtils.class);

	@Nullable
	public static File getConcatDirectoryFile(@Nullable File file) {
		File base = null;
		try {
			RelativeDirectory relativeDirectory = BeanProvider.getBean(
					"relativeDirectory", RelativeDirectory.class);
			base = relativeDirectory.getRelativeDirectory();
			// Only a relative, non-null file is joined to the base; an absolute file or null
			// passes through as is.
			return base != null && file != null && !file.isAbsolute() ? FileUtils
					.getConcatFile(base, file) : file;
		} catch (Exception e) {
			log.error(String.format(
					"Concatenation file '%s' with base '%s' failed", file,
					base), e);
			return file;
		}
	}

	@Nullable
	public static File getRelativeDirectoryFile(@Nullable File file) {
		File base = null;
		try {
			RelativeDirectory relativeDirectory = BeanProvider.getBean(
					"relativeDirectory", RelativeDirectory.class);
			base = relativeDirectory.getRelativeDirectory();
			try {
				return base != null && file != null ? FileUtils
						.getRelativeFile(base, file) : file;
			} catch (IllegalArgumentException e) {
				return file;
			}
		} catch (Exception e) {
			log.error(String
					.format("Relativize file '%s' against base '%s' failed",
							file, base), e);
			return file;
		}
	}
}
