package org.welnoren.model2.algorithm.zoning.neighborhood;

import net.sf.jga.fn.Visitable;

/**
 * A neighborhood is a method used to inference zone neighborhood create, when a
 * partition or zoning algorithm are executed. These zone neighborhoods are
 * required by merging algorithms and, optionally, for searching the most
 * similar zones, in case of local collaboration.
 *
 */

public interface Neighborhood extends Visitable {
}
