/*
 * Default BinVisitor in which every typed overload funnels through visit(Bin) to visit(Visitable),
 * which throws. A subclass overrides only the bin kinds it handles, and any other kind raises
 * UnsupportedOperationException.
 */
package org.welnoren.model2.algorithm.histogram.bin;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.histogram.bin.custom.Custom;
import org.welnoren.model2.algorithm.histogram.bin.equal.count.EqualCount;
import org.welnoren.model2.algorithm.histogram.bin.equal.width.EqualWidth;
import org.welnoren.model2.algorithm.histogram.bin.sturges.Sturges;

public class BinAdapter implements BinVisitor {

	protected void visit(Bin bin) {
		// The cast selects the Visitor overload. Without it, visit(bin) would resolve to this same
		// method and recurse.
		visit((Visitable) bin);
	}

	@Override
	public void visit(Custom bin) {
		visit((Bin) bin);

	}

	@Override
	public void visit(EqualCount bin) {
		visit((Bin) bin);

	}

	@Override
	public void visit(EqualWidth bin) {
		visit((Bin) bin);

	}

	@Override
	public void visit(Sturges bin) {
		visit((Bin) bin);

	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}
	
}
