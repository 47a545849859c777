/*
 * Marks a bin choice that is both a Bin and Sizeable, so it carries an observable bin size.
 */
package org.welnoren.model2.algorithm.histogram.bin.custom;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.bin.sizeable.Sizeable;

public interface Custom extends Bin, Sizeable {
    // NOP
}
