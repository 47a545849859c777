package org.util.jgoodies.validation.file;

import com.jgoodies.validation.ValidationResult;

import java.io.File;

import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Replacement for the maker's utility library class
 * org.util.jgoodies.validation.file.FileReadableValidator: an error unless the file is an
 * existing, readable regular file (a null file is an error too).
 */
public class FileReadableValidator implements FileValidator {

	@Override
	public ValidationResult validate(File file) {
		return file != null && file.isFile() && file.canRead() ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format("The file '%s' is not readable", file));
	}
}
