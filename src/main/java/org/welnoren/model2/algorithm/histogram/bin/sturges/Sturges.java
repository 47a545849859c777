/*
 * Bin choice type that, unlike the sizeable choices, exposes no bin size.
 */
package org.welnoren.model2.algorithm.histogram.bin.sturges;

import org.welnoren.model2.algorithm.histogram.bin.Bin;

public interface Sturges extends Bin {
    // NOP
}
