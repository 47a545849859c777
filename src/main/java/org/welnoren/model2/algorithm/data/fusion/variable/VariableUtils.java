/*
 * Looks up a variable by name, returning the first match found by Guava's tryFind, or
 * Optional.absent() when none matches.
 */
package org.welnoren.model2.algorithm.data.fusion.variable;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import org.util.object.NamedUtils;

public class VariableUtils {
	public static Optional<Variable> tryFindVariableNamed(
			Iterable<Variable> variables, String name) {
		return Iterables.tryFind(variables, NamedUtils.isNamed(name));
	}
}
