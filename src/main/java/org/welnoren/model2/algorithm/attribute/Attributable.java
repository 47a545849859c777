/*
 * Observable contract for an object that is tied to a feature source and carries one attribute.
 * PROPERTY_ATTRIBUTE names that bound property for change notification.
 */
package org.welnoren.model2.algorithm.attribute;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.attribute.Attribute;

public interface Attributable extends Featurable, ObservableBean2 {

   public static String PROPERTY_ATTRIBUTE = "attribute";

   public Attribute getAttribute();

   public void setAttribute(Attribute attribute);
   
}
