/*
 * Holds the bin size shared by the sizeable bin choices. It starts at DEFAULT_BIN_SIZE and reports
 * changes through the property-change support of JGoodies AbstractBean.
 */
package org.welnoren.model2.algorithm.histogram.bin.sizeable;

import com.jgoodies.common.bean.AbstractBean;

public abstract class AbstractSizeableBean extends AbstractBean implements Sizeable {

    private int binSize = DEFAULT_BIN_SIZE;

    public void setBinSize(int binSize) {
        // The old value is read before the assignment inside the argument list, and the clamped
        // value is then both stored and reported. For example, 25 becomes 20 and 0 becomes 1.
        firePropertyChange(PROPERTY_BIN_SIZE, this.binSize, this.binSize = Math.max(MIN_BIN_SIZE, Math.min(binSize, MAX_BIN_SIZE)));
    }

    public int getBinSize() {
        return binSize;
    }
}
