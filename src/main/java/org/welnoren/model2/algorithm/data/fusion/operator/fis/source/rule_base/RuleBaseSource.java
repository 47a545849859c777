/*
 * Observable bean contract for a source built from an in-memory rule base plus one chosen
 * conclusion of it. The constants name the change events fired by RuleBaseSourceModel's setters,
 * and clear resets the content.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base;

import com.jgoodies.common.bean.ObservableBean2;

import javax.annotation.Nullable;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBase;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSource;

public interface RuleBaseSource extends FisSource, ObservableBean2 {

    String PROPERTY_RULE_BASE = "ruleBase";
    String PROPERTY_CONCLUSION = "conclusion";

    void clear();

    @Nullable
    Conclusion getConclusion();

    RuleBase getRuleBase();

    void setConclusion(Conclusion value);

    void setRuleBase(RuleBase value);

}
