/*
 * Marks an aggregation strategy that has a name and accepts visitors.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Aggregation extends Named, Visitable {
}
