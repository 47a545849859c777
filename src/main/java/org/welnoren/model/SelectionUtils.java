/*
 * Reads layer selections out of a ValueModel whose value is a List. Each item is either a
 * LayerContainer or a Pair holding a container (first) and an AbstractLayer (second). The
 * container and single-layer lookups look only at the first item. The public methods unwrap the
 * ValueModel, then use casts to pick the private overload that matches the item's shape.
 */
package org.welnoren.model;

import com.google.common.collect.Iterables;
import com.jgoodies.binding.value.ValueModel;

import edu.rice.cs.plt.tuple.Pair;

import java.util.List;

import org.welnoren.model2.layer.Layer;
import org.util.jgoodies.binding.value.ValueModelUtils;
import org.util.plt.tuple.PairUtils;

public class SelectionUtils
{
    @SuppressWarnings("unchecked")
    private static LayerContainer getLayerContainer(final List<?> selection)
    {
        // getFirst returns the first item, or null for an empty list. Its static type is Object,
        // so the Object overload below runs.
        return getLayerContainer(Iterables.getFirst(selection, null));
    }

    private static LayerContainer getLayerContainer(final Object selection)
    {
        if (selection instanceof LayerContainer)
        {
            return (LayerContainer) selection;
        } else
        {
            // The cast selects the Pair overload. A non-null item that is neither type fails here
            // with a ClassCastException.
            return getLayerContainer((Pair) selection);
        }
    }

    private static LayerContainer getLayerContainer(final Pair<?, ?> selection)
    {
        return (LayerContainer) selection.first();
    }
    
    public static LayerContainer getLayerContainer(final ValueModel layerSelectionModel)
    {
        return getLayerContainer((List<?>) layerSelectionModel.getValue());
    }

    /**
     * For example, with binding StylableLayer.class a RasterableLayer is returned cast, while a
     * layer of an unrelated class gives null.
     */
    private static <T> T getSelectedLayer(final AbstractLayer abstractLayer, final Class<T> binding)
    {
        if (binding.isAssignableFrom(abstractLayer.getClass()))
        {
            return binding.cast(abstractLayer);
        } else
        {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static AbstractLayer getSelectedLayer(final List<?> selection)
    {
        return getSelectedLayer((Pair) Iterables.getFirst(selection, null));
    }

    public static AbstractLayer getSelectedLayer(final Object selection)
    {
        // The cast sends the call to the List overload rather than back into this method.
        return getSelectedLayer((List<?>) selection);
    }

    private static AbstractLayer getSelectedLayer(final Pair<?, ?> selection)
    {
        return (AbstractLayer) selection.second();
    }

    public static AbstractLayer getSelectedLayer(final ValueModel selectionModel)
    {
        // getValue is typed Object, so the call goes to the public Object overload.
        return getSelectedLayer(selectionModel.getValue());
    }

    public static <T> T getSelectedLayer(final ValueModel selectionModel, final Class<T> binding)
    {
        return getSelectedLayer(getSelectedLayer(selectionModel), binding);
    }

    private static List<Layer> getSelectedLayers(final List<Pair> selectedLayers)
    {
        // Returns model2 Layer objects taken from the pairs by PairUtils.getSeconds, not
        // AbstractLayer instances.
        return PairUtils.getSeconds(selectedLayers, Layer.class);
    }
    
    public static List<Layer> getSelectedLayers(final ValueModel layerSelectionModel)
    {
        return getSelectedLayers(ValueModelUtils.getModelListValue(layerSelectionModel, Pair.class));
    }

    
    public static boolean isSingleSelection(final List<?> selection)
    {
        // True only for exactly one item; an empty list gives false.
        return selection.size() == 1;
    }

    public static boolean isSingleSelection(Object selection)
    {
        return isSingleSelection((List<?>) selection);
    }
}
