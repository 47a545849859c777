/*
 * Common Visitable type for file and rule-base sources, reached through accept.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source;

import net.sf.jga.fn.Visitable;

public interface FisSource extends Visitable {
}
