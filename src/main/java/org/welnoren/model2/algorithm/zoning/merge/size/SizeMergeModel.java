package org.welnoren.model2.algorithm.zoning.merge.size;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.algorithm.zoning.merge.MergeVisitor;

/**
 * Zones of fewer points than the size are merged. The size is 1 at first, so nothing is merged.
 */
@Component("sizeMerge")
@Scope("prototype")
public class SizeMergeModel extends Model implements SizeMerge {

	private int size = 1;

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof MergeVisitor) {
			((MergeVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public void setSize(int size) {
		firePropertyChange(PROPERTY_SIZE, this.size, this.size = size);
	}
}
