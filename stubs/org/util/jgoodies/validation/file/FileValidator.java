package org.util.jgoodies.validation.file;

import com.jgoodies.validation.Validator;

import java.io.File;

/**
 * Replacement for the maker's utility library interface
 * org.util.jgoodies.validation.file.FileValidator: a validator of files.
 */
public interface FileValidator extends Validator<File> {
}
