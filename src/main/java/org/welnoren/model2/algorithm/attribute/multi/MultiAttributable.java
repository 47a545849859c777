/*
 * Observable contract for an object that is tied to a feature source and carries a list of
 * attributes. PROPERTY_ATTRIBUTES names that bound property for change notification.
 */
package org.welnoren.model2.algorithm.attribute.multi;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.attribute.Attribute;

public interface MultiAttributable extends Featurable, ObservableBean2 {

   public static String PROPERTY_ATTRIBUTES = "attributes";

   public List<Attribute> getAttributes();

   public void setAttributes(List<Attribute> attributes);
   
}
