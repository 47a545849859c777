/*
 * Maps a color to a Guava Range and lets the minimum and maximum be edited one at a time. Guava
 * ranges are immutable, so each setter builds a new Range from the untouched end point, both
 * existing bound types and the new value, then swaps the field. It then fires a property change
 * with the end point read back from the new range. The bound getters wrap one end point and its
 * bound type in a new lower or upper bound object.
 */
package org.welnoren.model2.style.brewer.rule.range;

import com.google.common.collect.Range;

import java.awt.Color;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.rule.AbstractRuleModel;
import org.welnoren.model2.style.brewer.rule.RuleVisitor;
import org.util.guava.collect.bound.Bound;
import org.util.guava.collect.bound.lower.DefaultLowerBound;
import org.util.guava.collect.bound.upper.DefaultUpperBound;

/**
 * A {@link Rule} implementation based on a {@link Range}.
 * 
 */
public class RangeRuleModel extends AbstractRuleModel implements RangeRule {

	/** The range. */
	private Range<? extends Comparable<?>> range;

	/**
	 * Create a new Range Rule.
	 * 
	 * @param color
	 *            the color
	 * @param range
	 *            the range
	 */
	public RangeRuleModel(Color color, Range<? extends Comparable<?>> range) {
		super(color);
		this.range = range;
	}

	/* (non-Javadoc)
	 * @see net.sf.jga.fn.Visitable#accept(net.sf.jga.fn.Visitor)
	 */
	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof RuleVisitor) {
			((RuleVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#getMaximum()
	 */
	@Override
	public Comparable<?> getMaximum() {
		// upperEndpoint throws IllegalStateException for a range with no upper bound, such as one
		// made by Range.atLeast.
		return range.upperEndpoint();
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#getMaximumBound()
	 */
	@Override
	public Bound<Comparable<?>> getMaximumBound() {
		return (Bound<Comparable<?>>) new DefaultUpperBound(
				range.upperEndpoint(), range.upperBoundType());
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#getMinimum()
	 */
	@Override
	public Comparable<?> getMinimum() {
		return range.lowerEndpoint();
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#getMinimumBound()
	 */
	@Override
	public Bound<Comparable<?>> getMinimumBound() {
		return (Bound<Comparable<?>>) new DefaultLowerBound(
				range.lowerEndpoint(), range.lowerBoundType());
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#setMaximum(java.lang.Comparable)
	 */
	@Override
	public void setMaximum(Comparable<?> max) {
		Comparable<?> oldValue = range.upperEndpoint();
		// Range.range throws IllegalArgumentException when the lower end point exceeds the upper
		// one, for example setMaximum(1) on [2..5]. In that case the field keeps its old range and
		// no event fires.
		range = Range.range(range.lowerEndpoint(), range.lowerBoundType(), max,
				range.upperBoundType());
		firePropertyChange(PROPERTY_MAXIMUM, oldValue, range.upperEndpoint());
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#setMinimum(java.lang.Comparable)
	 */
	@Override
	public void setMinimum(Comparable<?> min) {
		Comparable<?> oldValue = range.lowerEndpoint();
		// Only the minimum end point changes; the bound types stay as they were, so a closed lower
		// end stays closed.
		range = Range.range(min, range.lowerBoundType(), range.upperEndpoint(),
				range.upperBoundType());
		firePropertyChange(PROPERTY_MINIMUM, oldValue, range.lowerEndpoint());
	}

	/* (non-Javadoc)
	 * @see org.welnoren.model2.style.brewer.rule.range.RangeRule#getRange()
	 */
	@Override
	public Range<? extends Comparable<?>> getRange() {
		return range;
	}
}
