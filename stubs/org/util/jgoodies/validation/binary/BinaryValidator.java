package org.util.jgoodies.validation.binary;

import com.jgoodies.validation.ValidationResult;

/**
 * Replacement for the maker's utility library interface
 * org.util.jgoodies.validation.binary.BinaryValidator: validates a pair of values.
 */
public interface BinaryValidator<A, B> {

	ValidationResult validate(A a, B b);
}
