package org.welnoren.model;

import net.sf.jga.fn.Visitor;

/**
 * Rasterable layer.
 * 
 */
public abstract class RasterableLayer extends StylableLayer implements Rasterable
{
    /**
     * Creates a RasterableLayer with the specified name and style.
     * 
     * @param name the name of the layer.
     */
    protected RasterableLayer(final String name, final Style style)
    {
        super(name, style);
    }

    /**
     * After the superclass dispatch, a LayerVisitor is called again with this layer typed as
     * RasterableLayer.
     */
    @Override
    public void accept(final Visitor visitor)
    {
        super.accept(visitor);
        if (visitor instanceof LayerVisitor)
        {
            ((LayerVisitor) visitor).visit(this);
        }
    }
}
