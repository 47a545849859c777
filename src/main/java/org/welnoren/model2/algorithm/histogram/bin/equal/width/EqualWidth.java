/*
 * Marks a bin choice that is both a Bin and Sizeable, with an observable bin size.
 */
package org.welnoren.model2.algorithm.histogram.bin.equal.width;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.bin.sizeable.Sizeable;

public interface EqualWidth extends Bin, Sizeable {
    // NOP
}
