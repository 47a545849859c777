/*
 * Observable rule base that holds premisses, conclusions and the rules built on them, keeping each
 * rule's premiss and conclusion slots in step with those lists. Every change snapshots the old
 * list, updates it, adjusts observation of the beans involved, pushes matching changes into every
 * rule and then fires property events. PROPERTY_RULES is fired whenever the rules were touched.
 * Getters for conclusions and rules return immutable copies, so callers must go through the add,
 * remove and set methods to change the model.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.fispro.fis.rule.Rule;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

public class RuleBaseModel extends BeanModel implements RuleBase {

	/**
	 * Kept immutable: setPremisses replaces it wholesale, which lets getPremisses return it
	 * without copying.
	 */
	private List<Premisse> premisses = ImmutableList.of();

	/**
	 * Mutable because conclusions are added and removed one at a time; position i matches
	 * conclusion slot i of every rule.
	 */
	private List<Conclusion> conclusions = Lists.newArrayList();

	private List<Rule> rules = Lists.newArrayList();

	public RuleBaseModel() {
		super();
	}

	@Override
	public void addConclusion(Conclusion conclusion) {
		// Snapshot taken before the add so the event carries the real old list.
		List<Conclusion> oldConclusions = ImmutableList.copyOf(conclusions);
		conclusions.add(conclusion);
		observeBean(conclusion, PROPERTY_CONCLUSIONS);
		// Gives every rule a new conclusion slot to match; the rules are released from observation
		// during the loop and observed again after it.
		addConclusionInRules();
		firePropertyChange(PROPERTY_CONCLUSION_ADDED, null, conclusion);
		// Old value null so the event is not dropped as unchanged, since the rule objects
		// themselves stay the same.
		firePropertyChange(PROPERTY_RULES, null, ImmutableList.copyOf(rules));
		firePropertyChange(PROPERTY_CONCLUSIONS, oldConclusions, ImmutableList.copyOf(conclusions));
	}

	private void addConclusionInRules() {
		releaseBeans(rules);
		for (Rule rule : rules) {
			rule.addConclusion();
		}
		observeBeans(rules, PROPERTY_RULES);
	}

	@Override
	public void addRule(Rule rule) {
		List<Rule> oldRules = ImmutableList.copyOf(rules);
		rules.add(rule);
		observeBean(rule, PROPERTY_RULES);
		firePropertyChange(PROPERTY_RULES, oldRules, ImmutableList.copyOf(rules));
	}

	@Override
	public void clear() {
		// Rules are cleared first so the later setters reset slots in an empty rule list instead
		// of rewriting rules about to be dropped; setters given an already empty list fire
		// nothing.
		setRules(ImmutableList.of());
		setConclusions(ImmutableList.of());
		setPremisses(ImmutableList.of());
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public Conclusion getConclusion(int index) {
		return conclusions.get(index);
	}

	@Override
	public List<Conclusion> getConclusions() {
		return ImmutableList.copyOf(conclusions);
	}

	@Override
	public int getConclusionSize() {
		return conclusions.size();
	}

	@Override
	public Premisse getPremisse(int index) {
		return premisses.get(index);
	}

	@Override
	public int getPremisseSize() {
		return premisses.size();
	}

	@Override
	public List<Rule> getRules() {
		return ImmutableList.copyOf(rules);
	}

	@Override
	public boolean hasConclusions() {
		return !conclusions.isEmpty();
	}

	@Override
	public boolean hasPremisses() {
		return !premisses.isEmpty();
	}

	@Override
	public boolean hasRules() {
		return !rules.isEmpty();
	}

	@Override
	public int indexOfConclusion(Conclusion conclusion) {
		return conclusions.indexOf(conclusion);
	}

	@Override
	public int indexOfPremisse(Premisse premisse) {
		return premisses.indexOf(premisse);
	}

	@Override
	public void removeConclusion(Conclusion conclusion) {
		// Removes only the first equal conclusion; an absent one changes nothing and fires no
		// event.
		int index = conclusions.indexOf(conclusion);
		if (index != -1) {
			removeConclusion(index);
		}
	}

	@Override
	public void removeConclusion(int index) {
		List<Conclusion> oldConclusions = ImmutableList.copyOf(conclusions);
		// An index outside the list throws here, before any rule or listener is touched.
		Conclusion removedConclusion = conclusions.remove(index);
		releaseBean(removedConclusion);
		// The same index is removed from every rule to keep slots aligned: removing index 1 of
		// [c0, c1, c2] drops slot 1 of each rule.
		removeConclusionInRules(index);
		firePropertyChange(PROPERTY_CONCLUSION_REMOVED, null, removedConclusion);
		firePropertyChange(PROPERTY_RULES, null, ImmutableList.copyOf(rules));
		firePropertyChange(PROPERTY_CONCLUSIONS, oldConclusions, ImmutableList.copyOf(conclusions));
	}

	private void removeConclusionInRules(int index) {
		releaseBeans(rules);
		for (Rule rule : rules) {
			rule.removeConclusion(index);
		}
		observeBeans(rules, PROPERTY_RULES);
	}

	@Override
	public void removeRule(int index) {
		List<Rule> oldRules = ImmutableList.copyOf(rules);
		// Removing a rule leaves premisses and conclusions untouched.
		Rule removedRule = rules.remove(index);
		releaseBean(removedRule);
		firePropertyChange(PROPERTY_RULES, oldRules, ImmutableList.copyOf(rules));
	}

	@Override
	public void setConclusions(List<Conclusion> conclusions) {
		// An equal list is a no-op with no events.
		if (!this.conclusions.equals(conclusions)) {
			List<Conclusion> oldConclusions = ImmutableList.copyOf(this.conclusions);
			releaseBeans(oldConclusions);
			this.conclusions = Lists.newArrayList(conclusions);
			observeBeans(this.conclusions, PROPERTY_CONCLUSIONS);
			// Every rule's conclusions are reset, not carried over: with three conclusions each
			// rule receives [0.0, 0.0, 0.0].
			setConclusionsInRules(Collections.nCopies(this.conclusions.size(), 0d));
			firePropertyChange(PROPERTY_CONCLUSIONS_SETTED, oldConclusions, ImmutableList.copyOf(this.conclusions));
			firePropertyChange(PROPERTY_RULES, null, ImmutableList.copyOf(rules));
			firePropertyChange(PROPERTY_CONCLUSIONS, oldConclusions, ImmutableList.copyOf(this.conclusions));
		}
	}

	private void setConclusionsInRules(List<Double> conclusions) {
		releaseBeans(rules);
		for (Rule rule : rules) {
			rule.setConclusions(conclusions);
		}
		observeBeans(rules, PROPERTY_RULES);
	}

	@Override
	public void setPremisses(List<Premisse> premisses) {
		if (!this.premisses.equals(premisses)) {
			List<Premisse> oldPremisses = ImmutableList.copyOf(this.premisses);
			releaseBeans(oldPremisses);
			this.premisses = ImmutableList.copyOf(premisses);
			observeBeans(this.premisses, PROPERTY_PREMISSES);
			// Same reset for premisses with integer zeros, one per premiss; two premisses give
			// each rule [0, 0].
			setPremissesInRules(Collections.nCopies(this.premisses.size(), 0));
			firePropertyChange(PROPERTY_PREMISSES_SETTED, oldPremisses, ImmutableList.copyOf(this.premisses));
			firePropertyChange(PROPERTY_RULES, null, ImmutableList.copyOf(rules));
			firePropertyChange(PROPERTY_PREMISSES, oldPremisses, this.premisses);
		}
	}

	private void setPremissesInRules(List<Integer> premisses) {
		releaseBeans(rules);
		for (Rule rule : rules) {
			rule.setPremisses(premisses);
		}
		observeBeans(rules, PROPERTY_RULES);
	}

	@Override
	public void setRules(List<Rule> rules) {
		// Stores a mutable copy, so later changes to the caller's list do not reach the model, and
		// addRule and removeRule can still edit it after clear passes an immutable list.
		if (!this.rules.equals(rules)) {
			List<Rule> oldRules = ImmutableList.copyOf(this.rules);
			releaseBeans(oldRules);
			this.rules = Lists.newArrayList(rules);
			observeBeans(this.rules, PROPERTY_RULES);
			firePropertyChange(PROPERTY_RULES, oldRules, ImmutableList.copyOf(this.rules));
		}
	}

	@Override
	public List<Premisse> getPremisses() {
		// Returned as is, since the field is already immutable.
		return premisses;
	}

}
