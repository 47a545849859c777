/*
 * Declares a fusion input: a named, observable variable that holds an Attribute and an Mf. Each is
 * replaced through a setter and reported under its own property name.
 */
package org.welnoren.model2.algorithm.data.fusion.input;

import com.jgoodies.common.bean.ObservableBean2;

import org.fispro.fis.mf.Mf;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.util.object.Nameable;

public interface Input extends Variable, ObservableBean2, Nameable {
	final String PROPERTY_ATTRIBUTE = "attribute";
	final String PROPERTY_MF = "mf";
	Attribute getAttribute();

	Mf getMf();

	void setAttribute(Attribute attribute);

	void setMf(Mf mf);
}
