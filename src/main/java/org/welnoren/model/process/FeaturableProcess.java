package org.welnoren.model.process;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model.Attribute;
import org.welnoren.model.FeaturableLayer;

/**
 * Representa un proceso basado en una capa "featurable".
 * <p>
 * Cuando se quiere realizar un proceso sobre una capa "featurable" se tiene la
 * capa (o fuente) y el atributo sobre el cual se va a aplicar el proceso.
 */
public interface FeaturableProcess extends ObservableBean2 {

    /**
     * Shared value type for the processed attribute. FilterProcess and InterpolationProcess reuse
     * this same constant.
     */
    Class<Number> BINDING = Number.class;

    /**
     * Obtiene la capa fuente.
     * 
     * @return La capa fuente.
     */
    FeaturableLayer getSourceLayer();

    /**
     * Obtiene el atributo.
     * 
     * @return El atributo.
     */
    Attribute getAttribute();
}
