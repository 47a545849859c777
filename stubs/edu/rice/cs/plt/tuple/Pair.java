package edu.rice.cs.plt.tuple;

import java.util.Objects;

/**
 * Replacement for the PLT library class edu.rice.cs.plt.tuple.Pair: an immutable pair of values,
 * equal to another pair with equal elements.
 */
public class Pair<T1, T2> {

    private final T1 first;
    private final T2 second;

    public Pair(T1 first, T2 second) {
        this.first = first;
        this.second = second;
    }

    public T1 first() {
        return first;
    }

    public T2 second() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pair<?, ?> pair && Objects.equals(first, pair.first)
                && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
