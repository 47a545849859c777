package org.welnoren.model2.algorithm.zoning.neighborhood;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighbors;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhood;

/**
 * Used to traverse algorithms without having to know their specific class or
 * the details of their data structure.
 *
 */
public interface NeighborhoodVisitor extends Visitor {

	/**
	 * Called by the all-neighbors neighborhood when it accepts this visitor.
	 */
	void visit(AllNeighbors allNeighbors);

	void visit(EdgeLengthNeighborhood edgeLengthNeighborhood);
}
