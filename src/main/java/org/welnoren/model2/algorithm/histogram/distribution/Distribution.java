/*
 * Read-only view of a named histogram result: its breaks, its counts per bin and the number of
 * bins.
 */
package org.welnoren.model2.algorithm.histogram.distribution;

import java.util.List;

import org.util.object.Named;

public interface Distribution extends Named {

    int getBinSize();

    List<Double> getBreaks();

    List<Integer> getCounts();
}
