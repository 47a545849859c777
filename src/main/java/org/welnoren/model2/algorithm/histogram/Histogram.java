/*
 * Declares an observable histogram configuration: the attribute being binned and the Bin strategy,
 * each with a property name for change events.
 */
package org.welnoren.model2.algorithm.histogram;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.attribute.Attribute;

public interface Histogram extends ObservableBean2 {

	String PROPERTY_ATTRIBUTE = "attribute";

	String PROPERTY_BIN = "bin";

	Attribute getAttribute();

	Bin getBin();

	void setAttribute(Attribute attribute);

	void setBin(Bin bin);

}
