/*
 * Visitor with typed overloads for the two granular kinds, fuzzy conclusions and premisses; their
 * accept methods check for this interface before falling back to the generic visit.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy.FuzzyConclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;

public interface GranularVisitor extends Visitor {

	void visit(FuzzyConclusion fuzzyConclusion);

	void visit(Premisse premisse);
}
