/*
 * Converts between types lazily: variables become premisses, and premisses become input objects
 * built through the Spring context.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.List;

import org.fispro.fis.input.Input;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.object.NamedUtils;
import org.util.spring.BeanProvider;

public class PremisseUtils {

	private static Function<Premisse, Input> toInput() {
		return new Function<Premisse, Input>() {
			@Override
			public Input apply(Premisse premisse) {
				// Builds the input bean with the premise granularity passed as its argument; its
				// membership functions are then named from the predicates.
				Input input = BeanProvider.getBean("regularInput", Input.class,
						premisse.getGranularity());
				input.setName(premisse.getName());
				// the first predicate is the blank entry and has no membership function
				NamedUtils.setNames(input.getMfs(),
						Iterables.skip(premisse.getPredicates(), 1));
				return input;
			}
		};
	}

	/**
	 * Returns a lazy view: inputs are built on iteration, so iterating twice builds fresh Input
	 * objects each time.
	 */
	public static Iterable<Input> toInputs(List<Premisse> premisses) {
		return Iterables.transform(premisses, toInput());
	}

	private static Function<Variable, Premisse> toPremisse() {
		return new Function<Variable, Premisse>() {
			@Override
			public Premisse apply(Variable variable) {
				return new PremisseModel(variable);
			}
		};
	}

	public static Iterable<Premisse> toPremisses(Iterable<Variable> variables) {
		// Also lazy: each iteration creates new PremisseModel instances, so a granularity set
		// during one pass is lost on the next.
		return Iterables.transform(variables, toPremisse());
	}

}
