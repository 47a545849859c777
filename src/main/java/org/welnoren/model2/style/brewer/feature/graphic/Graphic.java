/*
 * Observable symbol description made of a mark and an integer size, with the property names used
 * in its change events.
 */
package org.welnoren.model2.style.brewer.feature.graphic;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.style.mark.Mark;

public interface Graphic extends ObservableBean2 {

	public static final String PROPERTY_MARK = "mark";
	public static final String PROPERTY_SIZE = "size";

	Mark getMark();

	int getSize();

	void setMark(Mark mark);

	void setSize(int size);

}
