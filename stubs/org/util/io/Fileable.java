package org.util.io;

import java.io.File;

/** Replacement for the maker's utility library interface org.util.io.Fileable: something backed by a file. */
public interface Fileable {

	File getFile();
}
