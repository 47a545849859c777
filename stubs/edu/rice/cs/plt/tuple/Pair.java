package edu.rice.cs.plt.tuple;

/**
 * Replacement for the PLT library class edu.rice.cs.plt.tuple.Pair: an immutable pair of values.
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
}
