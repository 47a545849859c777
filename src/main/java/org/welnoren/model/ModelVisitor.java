package org.welnoren.model;

import net.sf.jga.fn.Visitor;

/**
 * This interface defines classes that need to do an specific process depending
 * on the model object type. API and Extension point in that they have to be
 * implemented according to the model object type.
 */
public interface ModelVisitor extends Visitor {

	public void visit(Map map);

	public void visit(AbstractLayer abstractLayer);

	public void visit(Group group);

	public void visit(Stylable layer);

	public void visit(Featurable layer);

	public void visit(Rasterable rasterLayer);

}
