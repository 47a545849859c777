/*
 * Static helpers that map a granularity to its fixed list of predicate labels and turn granular
 * objects into their granularities.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

public class GranularUtils {

	public static String getPredicate(int granularity, int index) {
		// Index 0 is the blank entry, so the real labels start at 1; for example, granularity 3
		// with index 2 gives Average, and index 4 is out of bounds.
		return getPredicates(granularity).get(index);
	}

	public static List<String> getPredicates(int granularity) {
		List<String> predicates;
		// Each list holds granularity + 1 entries, a leading blank plus one label per level; for
		// example, 4 gives five entries.
		switch (granularity) {
		case 2:
			predicates = ImmutableList.of(" ", "Low", "High");
			break;
		case 3:
			predicates = ImmutableList.of(" ", "Low", "Average", "High");
			break;
		case 4:
			predicates = ImmutableList.of(" ", "Very low", "Low", "High", "Very high");
			break;
		case 5:
			predicates = ImmutableList.of(" ", "Very low", "Low", "Average", "High", "Very high");
			break;
		default:
			// Any granularity outside 2..5 is rejected here instead of producing an empty list.
			throw new UnsupportedOperationException();
		}
		return predicates;
	}

	public static Iterable<Integer> toGranularities(
			Iterable<? extends Granular> granulars) {
		// Returns a lazy view: granularities are read only when iterated, so later setGranularity
		// calls show through.
		return Iterables.transform(granulars, toGranularity());
	}

	private static Function<Granular, Integer> toGranularity() {
		return new Function<Granular, Integer>() {
			@Override
			public Integer apply(Granular granular) {
				return granular.getGranularity();
			}
		};
	}

}
