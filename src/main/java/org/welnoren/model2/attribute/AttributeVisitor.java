/*
 * Visitor with one overload per attribute kind, for plain attributes and for level attributes.
 */
package org.welnoren.model2.attribute;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.attribute.level.LevelAttribute;

public interface AttributeVisitor extends Visitor {

	public void visit(final Attribute attribute);

	public void visit(final LevelAttribute levelAttribute);
}
