/*
 * Bean implementation of RuleBaseSource that starts with a new RuleBaseModel and no conclusion.
 * The current rule base is registered through observeBean under PROPERTY_RULE_BASE. setRuleBase
 * keeps exactly one rule base registered: it releases the old one before the swap and observes the
 * new one after the change event.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base;


import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBase;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseModel;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSourceVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

public class RuleBaseSourceModel extends BeanModel implements RuleBaseSource {

    private RuleBase ruleBase = new RuleBaseModel();
    private Conclusion conclusion;

    public RuleBaseSourceModel() {
        super();
        // Registers the initial rule base the same way setRuleBase registers a replacement.
        observeBean(ruleBase, PROPERTY_RULE_BASE);
    }

    @Override
    public void accept(Visitor visitor) {
        if (visitor instanceof FisSourceVisitor) {
            ((FisSourceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public void clear() {
        // Goes through the setter so listeners see the conclusion reset. The rule base is cleared
        // in place, so the same instance stays observed and this method fires no rule-base swap
        // event.
        setConclusion(null);
        ruleBase.clear();
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
    }

    @Override
    public void setConclusion(Conclusion value) {
        Object oldValue = conclusion;
        this.conclusion = value;
        firePropertyChange(PROPERTY_CONCLUSION, oldValue, value);
    }

    @Override
    public void setRuleBase(RuleBase value) {
        // Must run before the field is reassigned, because releaseBean is given the current field
        // value.
        releaseBean(ruleBase);
        Object oldValue = ruleBase;
        this.ruleBase = value;
        firePropertyChange(PROPERTY_RULE_BASE, oldValue, value);
        // The new rule base is observed only after the event has been fired.
        observeBean(ruleBase, PROPERTY_RULE_BASE);
    }

    @Override
    public RuleBase getRuleBase() {
        return ruleBase;
    }

    @Override
    public Conclusion getConclusion() {
        return conclusion;
    }

}
