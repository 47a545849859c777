/*
 * Base for beans whose data list is a bound property. Subclasses replace the list through setData,
 * which fires a "data" change that listeners can follow.
 */
package org.welnoren.model;

import com.jgoodies.binding.beans.Model;

import java.util.List;

public abstract class DataModel<T> extends Model implements Data<T> {

    /**
     * Holds the bean's data themselves.
     */
    private List<T> data;

    protected void setData(List<T> newValue) {
        Object oldValue = data;
        this.data = newValue;
        firePropertyChange(Data.PROPERTY_DATA, oldValue, newValue);
    }

    public List<T> getData() {
        return data;
    }
}
