/*
 * No-op ModelVisitor. Subclasses override only the model types they need, for example visit(Map),
 * which Map.accept calls after casting the visitor.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitable;

public class ModelVisitorAdapter implements ModelVisitor {

	@Override
	public void visit(Visitable object) {
	}

	@Override
	public void visit(Map map) {
	}

	@Override
	public void visit(AbstractLayer layer) {
	}

	@Override
	public void visit(Group group) {
	}

	@Override
	public void visit(Stylable layer) {
	}

	@Override
	public void visit(Featurable layer) {
	}

	@Override
	public void visit(Rasterable rasterLayer) {
	}

}
