package org.util.io;

import java.io.File;

/** Replacement for the maker's utility library class org.util.io.FileUtils: relative and absolute file paths. */
public final class FileUtils {

	private FileUtils() {
	}

	/** {@code relative} resolved against {@code base}. */
	public static File getConcatFile(File base, File relative) {
		return base.toPath().resolve(relative.toPath()).normalize().toFile();
	}

	/**
	 * {@code file} relative to {@code base} (with ".." where it lies outside).
	 *
	 * @throws IllegalArgumentException when one is absolute and the other not, or their roots differ
	 */
	public static File getRelativeFile(File base, File file) {
		return base.toPath().normalize().relativize(file.toPath().normalize()).toFile();
	}
}
