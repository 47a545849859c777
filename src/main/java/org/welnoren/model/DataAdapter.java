package org.welnoren.model;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

public class DataAdapter<T> extends PresentationModel<Data<T>> {

    /**
     * Constructs a <code>DataAdapter</code> on the specified bean.
     *
     * @param bean               the bean to work on
     * @param triggerChannel     the value model that triggers buffering
     */
    public DataAdapter(Data<T> bean, ValueModel triggerChannel) {
        super(bean, triggerChannel);
    }

    /**
     * Constructs a <code>DataAdapter</code> on the specified bean.
     *
     * @param bean               the bean to work on
     */
    public DataAdapter(Data<T> bean) {
        super(bean);
    }

    public static <T> DataAdapter<T> create(Data<T> dataModel) {
        return new DataAdapter<T>(dataModel);
    }

}
