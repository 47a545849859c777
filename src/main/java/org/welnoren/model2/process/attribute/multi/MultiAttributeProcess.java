/*
 * Observable process over a Featurable source that holds a list of attributes; changes to that
 * list are published under the attributes property name.
 */
package org.welnoren.model2.process.attribute.multi;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model.Featurable;
import org.welnoren.model2.attribute.Attribute;

public interface MultiAttributeProcess<L extends Featurable> extends
		org.welnoren.model2.process.Process<L>, ObservableBean2 {

	public static final String PROPERTY_ATTRIBUTES = "attributes";

	List<Attribute> getAttributes();

	void setAttributes(Iterable<Attribute> attributes);

}
