/*
 * Visitor with one overload per attribute distance kind (Euclidean, fuzzy and none), so code can
 * branch on the distance type by double dispatch instead of instanceof checks.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none.NoneAttributeDistance;

public interface AttributeDistanceVisitor extends Visitor {
  public void visit(EuclideanAttributeDistance euclideanAttributeDistance);

  public void visit(FuzzyAttributeDistance fuzzyAttributeDistance);

  /**
   * The none kind has its own overload, so visitors must handle it too.
   */
  public void visit(NoneAttributeDistance noneAttributeDistance);
}
