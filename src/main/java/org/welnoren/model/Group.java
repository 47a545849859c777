package org.welnoren.model;

import com.jgoodies.common.collect.ArrayListModel;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.event.ListDataListener;

import net.sf.jga.fn.Visitor;

import org.welnoren.i18n.WelnorenLocale;

public class Group extends AbstractLayer implements LayerContainer  {

    @XStreamImplicit
    private ArrayListModel<AbstractLayer> layers;

    @XStreamOmitField
    private PropertyChangeListener layerChangeListener;

    protected Group(String name) {
        super(name);
        this.layers = createLayers();
    }

    /**
     * The default new group name.
     *
     * @return the default new group name
     */
    public static String defaultNewGroupName() {
        return WelnorenLocale.getWelnorenString("NewGroup.text").toLowerCase();
    }

    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);
        if (visitor instanceof ModelVisitor) {
            ((ModelVisitor) visitor).visit(this);
        } else if (visitor instanceof LayerVisitor) {
            ((LayerVisitor) visitor).visit(this);
        }
    }

    /**
     * Adds an {@link AbstractLayer} on top of the group.
     */
    public void addLayer(AbstractLayer layer) {
        this.layers.add(0, layer);
        addLayerChangeListener(layer);
        fireMultiplePropertiesChanged();
    }

    /**
     * Forwards the property changes of the layer as changes of this {@linkplain Group}.
     *
     * @param layer
     */
    private void addLayerChangeListener(AbstractLayer layer) {

        layer.addPropertyChangeListener(getLayerChangeListener());
    }

    /**
     * One listener for all the layers, so that it can be detached from a removed one.
     */
    private PropertyChangeListener getLayerChangeListener() {
        return this.layerChangeListener != null ? this.layerChangeListener
                : (this.layerChangeListener = new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                fireMultiplePropertiesChanged();
            }
        });
    }

    @Override
    public void addLayerListener(ListDataListener listener) {
        this.layers.addListDataListener(listener);
    }

    /**
     * Select a concrete ListModel if one hasn't been set yet.
     *
     * @return the current list model
     */
    private ArrayListModel<AbstractLayer> createLayers() {
        return layers != null ? layers : new ArrayListModel<AbstractLayer>();
    }

    /**
     * Moves down an {@link AbstractLayer} in the layer list.
     */
    @Override
    public void down(AbstractLayer layer) {
        int index = this.layers.indexOf(layer);
        Collections.swap(this.layers, index, index + 1);
        fireMultiplePropertiesChanged();
    }

    /**
     * Return the layer according to the index position.
     *
     * @param index
     */
    public AbstractLayer getLayer(int index) {
        return this.layers.get(index);
    }

    /**
     * Method find the index of a given layer in the model record.
     *
     * @param object - The layer to search in the layerGroup.
     * @return the index of the layer in the group.
     */
    public int indexOf(Object object) {
        return this.layers.indexOf(object);
    }

    public Iterator<AbstractLayer> iterator() {
        return layers.iterator();
    }

    /**
     * Interceptor which is declare to handle XStream deserialisation.
     */
    protected Object readResolve() {
        this.layers = createLayers();
        for (AbstractLayer layer : this) {
            addLayerChangeListener(layer);
        }
        return this;
    }

    /**
     * Removes an {@link AbstractLayer} from the group.
     */
    public void removeLayer(AbstractLayer layer) {
        this.layers.remove(layer);
        layer.removePropertyChangeListener(getLayerChangeListener());
        fireMultiplePropertiesChanged();
    }

    @Override
    public void removeLayerListener(ListDataListener listener) {
        this.layers.removeListDataListener(listener);
    }

    /**
     * Returns the number of elements in the list.
     *
     * @return the length of the list
     */
    @Override
    public int size() {
        return layers.size();
    }

    /**
     * Moves up an {@link AbstractLayer} in the layer list.
     *
     * @param layer
     */
    @Override
    public void up(AbstractLayer layer) {
        int index = this.layers.indexOf(layer);
        Collections.swap(this.layers, index, index - 1);
        fireMultiplePropertiesChanged();
    }

}
