/*
 * Immutable histogram result: a name, the break values and the count in each bin. Once built, it
 * cannot change.
 */
package org.welnoren.model2.algorithm.histogram.distribution;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class DefaultDistribution implements Distribution {

    private final String name;

    private final List<Double> breaks;

    private final List<Integer> counts;

    public DefaultDistribution() {
        // The no-argument form gives an empty name and no breaks or counts, so getBinSize returns
        // 0.
        this("");
    }

    public DefaultDistribution(String name) {
        this(name, ImmutableList.<Double>of(), ImmutableList.<Integer>of());
    }

    public DefaultDistribution(String name, List<Double> breaks, List<Integer> counts) {
        super();
        this.name = name;
        // Guava's copyOf takes a snapshot, so later edits to the caller's lists are not seen. It
        // throws NullPointerException on a null list or a null element.
        this.breaks = ImmutableList.copyOf(breaks);
        this.counts = ImmutableList.copyOf(counts);
    }

    public int getBinSize() {
        // The bin count comes from counts, not breaks. For example, 4 break edges with 3 counts
        // gives 3.
        return counts.size();
    }

    @Override
    public String getName() {
        return name;
    }

    public List<Double> getBreaks() {
        return breaks;
    }

    public List<Integer> getCounts() {
        return counts;
    }
}
