/*
 * Layer base that is both stylable and featurable. accept runs the StylableLayer dispatch first,
 * then adds a Featurable visit for a ModelVisitor or a FeaturableLayer visit for a LayerVisitor.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitor;

public abstract class FeaturableLayer extends StylableLayer implements Featurable {

	protected FeaturableLayer(String name, Style style) {
		super(name, style);
	}

	@Override
	public void accept(Visitor visitor) {
        super.accept(visitor);
		if (visitor instanceof ModelVisitor) {
			((ModelVisitor) visitor).visit((Featurable) this);
		}
		else if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		}
	}

}
