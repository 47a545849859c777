package org.welnoren.model.process.interpolation;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.LayerVisitor;
import org.welnoren.model.RasterableLayer;
import org.welnoren.model.Style;

/**
 * Contiene un fichero ESRI GRID con el resultado de un proceso de
 * interpolación.
 * <p>
 * El fichero ESRI GRID resultante se obtiene a través de un proceso
 * {@link InterpolationProcess}.
 */
public abstract class InterpolationLayer extends RasterableLayer {

    /**
     * Serialized under the interpolation element. InterpolationResultLayer uses the same alias for
     * its result.
     */
    @XStreamAlias("interpolation")
    private final InterpolationProcess interpolationProcess;

    /**
     * Obtiene el modelo de proceso de interpolación subyacente que se
     * corresponde con esta capa.
     * 
     * @return El modelo de proceso de interpolación subyacente que se
     *         corresponde con esta capa.
     */
    public InterpolationProcess getInterpolationProcessModel() {
        return interpolationProcess;
    }

    /**
     * The process is fixed here. The getter returns this same instance.
     */
    protected InterpolationLayer(
            InterpolationProcess interpolationProcess, String name, Style style) {
        super(name, style);
        this.interpolationProcess = interpolationProcess;
    }

    @Override
    public void accept(Visitor visitor) {
        // The superclass visit runs first. A LayerVisitor is then also called with this
        // interpolation layer.
        super.accept(visitor);
        if (visitor instanceof LayerVisitor) {
            ((LayerVisitor) visitor).visit(this);
        }
    }

}
