/*
 * Merge variant that is an observable bean carrying an int size, with PROPERTY_SIZE naming that
 * property.
 */
package org.welnoren.model2.algorithm.zoning.merge.size;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.zoning.merge.Merge;

public interface SizeMerge extends Merge, ObservableBean2 {

	public static final String PROPERTY_SIZE = "size";

	int getSize();

	void setSize(int size);

}
