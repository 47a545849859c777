/*
 * Turns conclusions into fispro Output objects by running an OutputProvider visitor on each
 * conclusion. Guava's transform is a lazy view, so new outputs are built each time the result is
 * iterated.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.fispro.fis.output.Output;

public class ConclusionUtils {

	public static Iterable<Output> toOuputs(Iterable<Conclusion> conclusions) {
		return Iterables.transform(conclusions, toOutput());
	}

	private static Function<Conclusion, Output> toOutput() {
		return new Function<Conclusion, Output>() {
			@Override
			public Output apply(Conclusion conclusion) {
				// A fresh provider for each conclusion means no output is carried over from the
				// previous element.
				OutputProvider outputProvider = new OutputProvider();
				conclusion.accept(outputProvider);
				return outputProvider.getOutput();
			}
		};
	}
}
