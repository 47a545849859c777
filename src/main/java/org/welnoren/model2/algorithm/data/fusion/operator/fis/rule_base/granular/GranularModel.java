/*
 * Bean that holds one granularity value and fires a property change on each set; it derives
 * predicates from GranularUtils on every call. The conclusion and premise models embed it as a
 * delegate.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

import com.jgoodies.binding.beans.Model;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class GranularModel extends Model implements Granular {

	/**
	 * Starts at 2, so getPredicates returns blank, Low and High until the value is changed.
	 */
	private int granularity = GranularConstants.DEFAULT_GRANULARITY;

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public int getGranularity() {
		return granularity;
	}

	@Override
	public String getPredicate(int index) {
		// There is no range check on set: a granularity outside 2..5 is stored, but predicate
		// lookups then throw UnsupportedOperationException from GranularUtils.
		return GranularUtils.getPredicate(granularity, index);
	}

	@Override
	public List<String> getPredicates() {
		return GranularUtils.getPredicates(granularity);
	}

	@Override
	public void setGranularity(int granularity) {
		int previousGranularity = this.granularity;
		this.granularity = granularity;
		// The old value is captured first so listeners receive both values; a jgoodies Model, like
		// PropertyChangeSupport, sends no notification when old and new values are equal.
		firePropertyChange(PROPERTY_GRANULARITY, previousGranularity, granularity);
	}

}
