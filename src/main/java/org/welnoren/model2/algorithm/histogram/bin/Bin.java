/*
 * A histogram binning strategy that has a name and accepts visitors.
 */
package org.welnoren.model2.algorithm.histogram.bin;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Bin extends Named, Visitable {

}
