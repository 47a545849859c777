package org.fispro.fis.rule;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.rule.Rule: one rule,
 * with one MF number per input (0 = input not used) and one conclusion per output (a crisp value,
 * or a 1-based MF number for a fuzzy output). Holds immutable lists and fires "premisses" and
 * "conclusions" on change.
 */
public class Rule extends Model {

	private List<Integer> premisses;

	private List<Double> conclusions;

	public Rule(List<Integer> premisses, List<Double> conclusions) {
		this.premisses = ImmutableList.copyOf(premisses);
		this.conclusions = ImmutableList.copyOf(conclusions);
	}

	public List<Integer> getPremisses() {
		return premisses;
	}

	public void setPremisses(List<Integer> premisses) {
		List<Integer> oldPremisses = this.premisses;
		this.premisses = ImmutableList.copyOf(premisses);
		firePropertyChange("premisses", oldPremisses, this.premisses);
	}

	public List<Double> getConclusions() {
		return conclusions;
	}

	public void setConclusions(List<Double> conclusions) {
		List<Double> oldConclusions = this.conclusions;
		this.conclusions = ImmutableList.copyOf(conclusions);
		firePropertyChange("conclusions", oldConclusions, this.conclusions);
	}

	/** Appends a conclusion 0.0. */
	public void addConclusion() {
		setConclusions(ImmutableList.<Double>builder().addAll(conclusions).add(0d).build());
	}

	public void removeConclusion(int index) {
		List<Double> newConclusions = new ArrayList<>(conclusions);
		newConclusions.remove(index);
		setConclusions(newConclusions);
	}
}
