package org.util.io;

import java.io.File;

/** Replacement for the maker's utility library interface org.util.io.FileExporter: writes something to a file. */
public interface FileExporter {

	void exportTo(File file);
}
