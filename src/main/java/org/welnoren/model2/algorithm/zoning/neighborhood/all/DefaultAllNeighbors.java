package org.welnoren.model2.algorithm.zoning.neighborhood.all;

import net.sf.jga.fn.Visitor;

import org.springframework.stereotype.Component;
import org.welnoren.model2.algorithm.zoning.neighborhood.NeighborhoodVisitor;

/**
 * Every pair of cells that share an edge are neighbours. Stateless, so one shared bean.
 */
@Component("allNeighbors")
public class DefaultAllNeighbors implements AllNeighbors {

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof NeighborhoodVisitor) {
			((NeighborhoodVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}
}
