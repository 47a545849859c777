/*
 * Built-in sampling sources that route visitors to SourceVisitor.visit(Source) when possible.
 */
package org.welnoren.model2.algorithm.geovit.sampling.source;

import net.sf.jga.fn.Visitor;

public enum Sources implements Source {
	CANOPY, YIELD;

	@Override
	public void accept(Visitor visitor) {
		// Here `this` is a Source, not a FileSource, so a SourceVisitor gets visit(Source). Any
		// other visitor falls back to its generic visit.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
		
	}
}
