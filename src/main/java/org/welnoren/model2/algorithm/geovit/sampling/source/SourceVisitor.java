/*
 * Visitor for sampling sources, with one overload for file-backed sources and one for any other
 * Source.
 */
package org.welnoren.model2.algorithm.geovit.sampling.source;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.geovit.sampling.source.file.FileSource;

public interface SourceVisitor extends Visitor {
	
	void visit(FileSource fileSource);
	
	void visit(Source source);
	
}
