package org.welnoren.model.process.interpolation;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.LayerVisitor;
import org.welnoren.model.RasterableLayer;
import org.welnoren.model.Style;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * Contiene un fichero ESRI GRID con el resultado de un proceso de
 * interpolación.
 * <p>
 * El fichero ESRI GRID resultante se obtiene a través de un proceso
 * {@link InterpolationProcess}.
 */

public abstract class InterpolationResultLayer extends RasterableLayer {

    /**
     * The alias interpolation is shared with InterpolationLayer, although this field holds a
     * result rather than a process.
     */
    @XStreamAlias("interpolation")
    private final InterpolationResult result;

    /**
     * Obtiene el resultado de interpolación subyacente que se corresponde con
     * esta capa.
     * 
     * @return El resultado de interpolación subyacente que se corresponde con
     *         esta capa.
     */
    public InterpolationResult getInterpolationResult() {
        return result;
    }

    /**
     * The result is fixed here and returned unchanged by getInterpolationResult.
     */
    protected InterpolationResultLayer(InterpolationResult result,
            String name, Style style) {
        super(name, style);
        this.result = result;
    }

    @Override
    public void accept(Visitor visitor) {
        // The superclass visit runs first. A LayerVisitor is then also called with this result
        // layer.
        super.accept(visitor);
        if (visitor instanceof LayerVisitor) {
            ((LayerVisitor) visitor).visit(this);
        }
    }

}
