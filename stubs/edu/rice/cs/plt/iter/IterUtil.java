package edu.rice.cs.plt.iter;

import java.util.Iterator;

import com.google.common.collect.AbstractIterator;

import edu.rice.cs.plt.tuple.Pair;

/**
 * Replacement for the PLT library class edu.rice.cs.plt.iter.IterUtil: iterable helpers.
 */
public final class IterUtil {

    private IterUtil() {
    }

    /**
     * A lazy view pairing the elements at the same position; it ends with the shorter iterable.
     */
    public static <T1, T2> Iterable<Pair<T1, T2>> zip(Iterable<? extends T1> iter1,
            Iterable<? extends T2> iter2) {
        return () -> new AbstractIterator<Pair<T1, T2>>() {
            private final Iterator<? extends T1> it1 = iter1.iterator();
            private final Iterator<? extends T2> it2 = iter2.iterator();

            @Override
            protected Pair<T1, T2> computeNext() {
                return it1.hasNext() && it2.hasNext() ? new Pair<>(it1.next(), it2.next()) : endOfData();
            }
        };
    }
}
