package org.util.io;

import java.io.File;

/** Replacement for the maker's utility library interface org.util.io.FileImporter: reads a {@code T} from a file. */
public interface FileImporter<T> {

	T importFrom(File file);
}
