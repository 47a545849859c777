package org.welnoren.model;

import ca.ansir.swing.tristate.TriState;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.collect.ArrayListModel;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ListDataListener;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.layer.Layer;
import org.welnoren.util.AnsirTriStateSelectable;
import org.util.object.Nameable;

public class Map extends Model
                          implements Nameable,
                                             AnsirTriStateSelectable,
                                             Visitable, LayerContainer {

    @XStreamAsAttribute
    private String name;

    private TriState selected;

    @XStreamImplicit
    private ArrayListModel<AbstractLayer> layers;

    /**
     * The listeners notified when a layer is added to or removed from this {@link Map}.
     */
    @XStreamOmitField
    private List<LayerListener> layerListeners;

    @XStreamOmitField
    private PropertyChangeListener layerChangeListener;

    /**
     * The {@link Map} constructor.
     *
     * @param name
     */
    protected Map(String name) {
        super();
        this.selected = TriState.SELECTED;
        this.layers = createLayers();
        this.name = name;
    }

    /**
     * The default new map name.
     *
     * @return the default new map name
     */
    public static String defaultNewMapName() {
        return WelnorenLocale.getWelnorenString("NewMap.text").toLowerCase();
    }

    /**
     * Visits this {@link Map} with the given {@link ModelVisitor}.
     */
    public void accept(Visitor visitor) {
        ((ModelVisitor) visitor).visit(this);
    }

    /**
     * Adds an {@link AbstractLayer} on top of the map.
     */
    @Override
    public void addLayer(AbstractLayer layer) {
        this.layers.add(0, layer);
        addLayerChangeListener(layer);
        fireLayerAdded(layer);
        fireMultiplePropertiesChanged();
    }

    /**
     * Forwards the property changes of the layer as changes of this {@linkplain Map}.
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

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                fireMultiplePropertiesChanged();
            }
        });
    }

    /**
     * Add a {@link LayerListener} to the listener registry.
     *
     * @param layerListener
     *            The {@link LayerListener} to be added.
     */
    public void addLayerListener(LayerListener layerListener) {
        getLayerListeners().add(layerListener);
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
     * Notifies the {@link LayerListener layer listeners} that an
     * {@link AbstractLayer} has been added.
     *
     * @param layer
     */
    private void fireLayerAdded(AbstractLayer layer) {
        for (LayerListener layerListener : getLayerListeners()) {
            layerListener.layerAdded(layer);
        }
    }

    /**
     * Notifies the {@link LayerListener layer listeners} that a {@link Layer} has
     * been removed.
     *
     * @param layer
     *            The {@link Layer} that has been removed.
     */
    private void fireLayerRemoved(AbstractLayer layer) {
        for (LayerListener layerListener : getLayerListeners()) {
            layerListener.layerRemoved(layer);
        }
    }

    /**
     * Return the layer according to the index position.
     *
     * @param index
     */
    @Override
    public AbstractLayer getLayer(int index) {
        return this.layers.get(index);
    }

    private List<LayerListener> getLayerListeners() {
        return this.layerListeners != null ? this.layerListeners
                : (this.layerListeners = Lists.newArrayList());
    }

    /**
     * Returns an immutable copy of the layers of the model.
     */
    public List<Layer> getLayers() {
        return ImmutableList.copyOf(this.layers);
    }

    /**
     * Returns the name of {@code this} map.
     *
     * @return this objects's name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return A {@link TriState} telling if this map is selected or not.
     * @see TriState
     */
    @Override
    public TriState getSelected() {
        return this.selected;
    }

    /**
     * Method find the index of a given layer in the model record.
     *
     * @param object
     */
    @Override
    public int indexOf(Object object) {
        return this.layers.indexOf(object);
    }

    /**
     * Returns an iterator over the layers.
     */
    @Override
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
     * Removes an {@link AbstractLayer} from the {@linkplain Map}.
     */
    @Override
    public void removeLayer(AbstractLayer layer) {
        this.layers.remove(layer);
        layer.removePropertyChangeListener(getLayerChangeListener());
        fireLayerRemoved(layer);
        fireMultiplePropertiesChanged();
    }

    /**
     * Remove a {@link LayerListener} from the listener registry.
     *
     * @param layerListener
     *            The {@link LayerListener} to be removed.
     */
    public void removeLayerListener(LayerListener layerListener) {
        getLayerListeners().remove(layerListener);
    }

    @Override
    public void removeLayerListener(ListDataListener listener) {
        this.layers.removeListDataListener(listener);
    }

    public void setName(String name) {
        String oldName = this.name;
        this.name = name;

        firePropertyChange("name", oldName, name);
    }

    /**
     * @param selected
     *            A {@link TriState} telling if this map is selected or not.
     * @see TriState
     */
    @Override
    public void setSelected(TriState selected) {
        TriState oldSelected = this.selected;
        this.selected = selected;
        firePropertyChange("selected", oldSelected, selected);
    }

    @Override
    public int size() {
        return layers.size();
    }

    @Override
    public String toString() {
        return this.name;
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
