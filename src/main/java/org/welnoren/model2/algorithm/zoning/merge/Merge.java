package org.welnoren.model2.algorithm.zoning.merge;

import net.sf.jga.fn.Visitable;

/**
 * An merge is a method thanks to a map is improved by merging some of their
 * zones.
 *
 */
public interface Merge extends Visitable {

}
