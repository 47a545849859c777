/*
 * Gives a layer one model Style and keeps a listener on whichever style is current, so any change
 * inside the style is re-announced as a multiple-properties change of the layer. Replacing the
 * style moves that listener from the old style to the new one and fires a style property event. A
 * second, model2 style is held alongside it, but that style is not saved to XML, not watched, and
 * fires no event when set.
 */
package org.welnoren.model;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import net.sf.jga.fn.Visitor;

/**
 * Stylable layer.
 * 
 */
public abstract class StylableLayer extends AbstractLayer implements Stylable
{
    private Style style;
    /**
     * Style change listener.
     */
    @XStreamOmitField
    private StyleChangeListener styleChangeListener;
    /**
     * The model2 style; not saved with the project.
     */
    @XStreamOmitField
    private org.welnoren.model2.style.Style style2;

    /**
     * Style change listener.
     */
    private class StyleChangeListener implements PropertyChangeListener
    {
        @Override
        public void propertyChange(final PropertyChangeEvent evt)
        {
            fireMultiplePropertiesChanged();
        }
    }

    /**
     * Creates a StylableLayer with the specified style.
     * 
     * @param style the style of the layer.
     */
    protected StylableLayer(final String name, final Style style)
    {
        super(name);
        this.style = style;
        // The style must be non-null here, because the listener is attached to it at once.
        addStyleChangeListener();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void accept(final Visitor visitor)
    {
        super.accept(visitor);
        // ModelVisitor is tested first, so a visitor that is both kinds gets only the Stylable
        // visit from this class. The cast picks the Stylable overload.
        if (visitor instanceof ModelVisitor)
        {
            ((ModelVisitor) visitor).visit((Stylable) this);
        } else if (visitor instanceof LayerVisitor)
        {
            ((LayerVisitor) visitor).visit(this);
        }
    }

    private void addStyleChangeListener()
    {
        getStyle().addPropertyChangeListener(getStyleChangeListener());
    }

    @Override
    public Style getStyle()
    {
        return style;
    }

    @Override
    public org.welnoren.model2.style.Style getStyle2()
    {
        return style2;
    }

    /**
     * Created lazily because the field is not saved, so it is null after loading.
     */
    public StyleChangeListener getStyleChangeListener()
    {
        return this.styleChangeListener != null ? this.styleChangeListener
                : (this.styleChangeListener = new StyleChangeListener());
    }

    /**
     * Called by XStream after loading; it re-attaches the listener, which the XML does not carry.
     */
    protected Object readResolve()
    {
        addStyleChangeListener();
        return this;
    }

    private void removeStyleChangeListener()
    {
        getStyle().removePropertyChangeListener(getStyleChangeListener());
    }

    @Override
    public abstract void setPreviewStyle(Style style) throws Exception;

    @Override
    public void setStyle(final Style style) throws Exception
    {
        // Detach from the old style first, otherwise the replaced style would keep firing events
        // on this layer.
        removeStyleChangeListener();
        
        final Style oldStyle = this.style;
        this.style = style;
        
        // Listeners see the new style in place before this layer starts listening to it.
        firePropertyChange(PROPERTY_STYLE, oldStyle, style);

        addStyleChangeListener();
    }

    @Override
    public void setStyle2(final org.welnoren.model2.style.Style style2)
    {
        this.style2 = style2;
    }
}
