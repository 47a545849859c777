package org.welnoren.model2.style.brewer.rule.explicit;

import java.util.Set;

import org.welnoren.model2.style.brewer.rule.Rule;

/**
 * A {@link Rule} for a set of explicit values.
 * 
 */
public interface ExplicitRule extends Rule {

    /**
     * Gets the values.
     * 
     * @return the values
     */
    Set<?> getValues();
}
