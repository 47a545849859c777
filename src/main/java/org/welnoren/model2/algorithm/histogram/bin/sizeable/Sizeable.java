/*
 * Contract for an observable bin count, published under the property name binSize. The constants
 * give the bounds, 1 to 20, and the default, 5, for implementers to apply.
 */
package org.welnoren.model2.algorithm.histogram.bin.sizeable;

import com.jgoodies.common.bean.ObservableBean2;

public interface Sizeable extends ObservableBean2 {

    String PROPERTY_BIN_SIZE = "binSize";
    int MIN_BIN_SIZE = 1;
    int MAX_BIN_SIZE = 20;
    int DEFAULT_BIN_SIZE = 5;

    void setBinSize(int size);

    int getBinSize();
}
