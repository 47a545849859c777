package org.fispro.fis.output;

import com.google.common.base.Optional;

import java.util.List;

import javax.annotation.Nullable;

import org.util.object.NamedUtils;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.output.OutputUtils:
 * finding an output by name.
 */
public final class OutputUtils {

	private OutputUtils() {
	}

	/** The first output with the name of the given one; absent for null. */
	public static Optional<Output> tryFindOutput(List<Output> outputs, @Nullable Output output) {
		return output == null ? Optional.absent() : NamedUtils.tryFindNamed(outputs, output);
	}
}
