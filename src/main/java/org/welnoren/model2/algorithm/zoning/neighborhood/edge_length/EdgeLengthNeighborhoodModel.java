package org.welnoren.model2.algorithm.zoning.neighborhood.edge_length;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.algorithm.zoning.neighborhood.NeighborhoodVisitor;

/**
 * Cells are neighbours when their shared edge is at least the length long (0 at first, which keeps
 * every pair).
 */
@Component("edgeLengthNeighborhood")
@Scope("prototype")
public class EdgeLengthNeighborhoodModel extends Model implements EdgeLengthNeighborhood {

	private double length;

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof NeighborhoodVisitor) {
			((NeighborhoodVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public double getLength() {
		return length;
	}

	@Override
	public void setLength(double length) {
		firePropertyChange(PROPERTY_LENGTH, this.length, this.length = length);
	}
}
