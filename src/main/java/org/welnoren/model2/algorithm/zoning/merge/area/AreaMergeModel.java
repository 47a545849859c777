package org.welnoren.model2.algorithm.zoning.merge.area;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.algorithm.zoning.merge.MergeVisitor;

/**
 * Zones of a smaller area than this one are merged. The area is 0 at first, so nothing is merged.
 */
@Component("areaMerge")
@Scope("prototype")
public class AreaMergeModel extends Model implements AreaMerge {

	private double area;

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof MergeVisitor) {
			((MergeVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public double getArea() {
		return area;
	}

	@Override
	public void setArea(double area) {
		firePropertyChange(PROPERTY_AREA, this.area, this.area = area);
	}
}
