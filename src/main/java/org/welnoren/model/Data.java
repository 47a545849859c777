package org.welnoren.model;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

public interface Data<T> extends ObservableBean2 {

    /**
     * Name of the data bound property.
     */
    public static final String PROPERTY_DATA = "data";

    /**
     * Returns the data of this model.
     */
    public List<T> getData();


}
