/*
 * Attribute distance tied to one fuzzy-system Input, exposed as an observable and cloneable bean
 * so editors can bind to the input and copy the distance.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy;

import com.jgoodies.common.bean.ObservableBean2;

import org.fispro.fis.input.Input;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.util.lang.BeanCloneable;

public interface FuzzyAttributeDistance extends ObservableBean2,
        AttributeDistance, BeanCloneable<FuzzyAttributeDistance>
{

    /**
     * Property name bean listeners and bindings use for the input.
     */
    public static final String PROPERTY_INPUT = "input";

    public Input getInput();

    public void setInput(Input input);
}
