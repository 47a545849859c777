package org.welnoren.model2.algorithm.zoning.merge;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.merge.area.AreaMerge;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;

/**
 * Used to traverse algorithms without having to know their specific class or
 * the details of their data structure.
 *
 */
public interface MergeVisitor extends Visitor {

	/**
	 * Called by an area-based merge when it accepts this visitor.
	 */
	void visit(AreaMerge areaMerge);

	/**
	 * Called by a size-based merge when it accepts this visitor.
	 */
	void visit(SizeMerge sizeMerge);
}
