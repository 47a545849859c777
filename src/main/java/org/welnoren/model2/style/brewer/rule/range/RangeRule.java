package org.welnoren.model2.style.brewer.rule.range;

import com.google.common.collect.Range;

import org.welnoren.model2.style.brewer.rule.Rule;
import org.util.guava.collect.bound.Bound;

/**
 * A rule backed by a {@link Range}.
 * 
 */
public interface RangeRule extends Rule {

    /** The Constant PROPERTY_MINIMUM. */
    String PROPERTY_MINIMUM = "minimum";

    /** The Constant PROPERTY_MAXIMUM. */
    String PROPERTY_MAXIMUM = "maximum";

    /**
     * Gets the maximum value of the Range.
     * 
     * @return the maximum
     */
    Comparable<?> getMaximum();

    /**
     * Gets the bound corresponding to the maximum value of the Range.
     * 
     * @return the maximum bound
     */
    Bound<Comparable<?>> getMaximumBound();

    /**
     * Gets the minimum value of the Range.
     * 
     * @return the minimum
     */
    Comparable<?> getMinimum();

    /**
     * Gets the bound corresponding to the minimum value of the Range.
     * 
     * @return the minimum bound
     */
    Bound<Comparable<?>> getMinimumBound();

    /**
     * Gets the range.
     * 
     * @return the range
     */
    Range<? extends Comparable<?>> getRange();

    /**
     * Sets the maximum value of the Range.
     * 
     * @param max
     *            the new maximum
     */
    void setMaximum(Comparable<?> max);

    /**
     * Sets the minimum value of the Range.
     * 
     * @param min
     *            the new minimum
     */
    void setMinimum(Comparable<?> min);
}
