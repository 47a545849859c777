/*
 * A conclusion type that also carries a granularity and its linguistic predicates, so fuzzy
 * conclusions and premisses share the Granular contract.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.fuzzy;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.Granular;

public interface FuzzyConclusion extends Conclusion, Granular {
}
