/*
 * Marker type for sampling data sources; it only adds visitor acceptance.
 */
package org.welnoren.model2.algorithm.geovit.sampling.source;

import net.sf.jga.fn.Visitable;

public interface Source extends Visitable {

}
