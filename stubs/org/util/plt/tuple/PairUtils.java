package org.util.plt.tuple;

import java.util.ArrayList;
import java.util.List;

import edu.rice.cs.plt.tuple.Pair;

/**
 * Replacement for the maker's utility library class org.util.plt.tuple.PairUtils: helpers over
 * PLT pairs.
 */
public final class PairUtils {

    private PairUtils() {
    }

    /** The second element of each pair, in order, cast to the given type; raw pairs are accepted. */
    @SuppressWarnings("rawtypes")
    public static <T> List<T> getSeconds(Iterable<? extends Pair> pairs, Class<T> type) {
        List<T> seconds = new ArrayList<>();
        for (Pair pair : pairs) {
            seconds.add(type.cast(pair.second()));
        }
        return seconds;
    }
}
