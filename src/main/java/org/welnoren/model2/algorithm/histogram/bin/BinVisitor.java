/*
 * Visitor with one overload per histogram binning strategy (custom, equal count, equal width,
 * Sturges), so callers can act on a Bin by its concrete kind.
 */
package org.welnoren.model2.algorithm.histogram.bin;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.histogram.bin.custom.Custom;
import org.welnoren.model2.algorithm.histogram.bin.equal.count.EqualCount;
import org.welnoren.model2.algorithm.histogram.bin.equal.width.EqualWidth;
import org.welnoren.model2.algorithm.histogram.bin.sturges.Sturges;

public interface BinVisitor extends Visitor {
	void visit(Custom bin);

	void visit(EqualCount bin);

	void visit(EqualWidth bin);

	void visit(Sturges bin);

}
