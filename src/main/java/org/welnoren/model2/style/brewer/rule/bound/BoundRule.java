package org.welnoren.model2.style.brewer.rule.bound;

import org.welnoren.model2.style.brewer.rule.Rule;
import org.util.guava.collect.bound.Bound;

/**
 * The Interface BoundRule.
 * 
 */
public interface BoundRule extends Rule {

    /** The Constant PROPERTY_VALUE. */
    String PROPERTY_VALUE = "value";

    /**
     * Gets the bound.
     * 
     * @return the bound
     */
    Bound<? extends Comparable<?>> getBound();

    /**
     * Gets the value.
     * 
     * @return the value
     */
    Comparable<?> getValue();

    /**
     * Sets the value.
     * 
     * @param val
     *            the new value
     */
    void setValue(Comparable<?> val);
}
