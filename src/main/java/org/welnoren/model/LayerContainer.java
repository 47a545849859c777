/*
 * Shared contract for layer holders: an ordered, iterable list of AbstractLayer with access by
 * index, one-step reordering through up and down, and Swing list listeners that are told of
 * changes.
 */
package org.welnoren.model;

import javax.swing.event.ListDataListener;

public interface LayerContainer  extends Iterable<AbstractLayer> {

    void addLayer(AbstractLayer layer) throws Exception;

    AbstractLayer getLayer(int index);

    /**
     * @param layer - The layer to remove from the container.
     */
    void removeLayer(AbstractLayer layer);

    void addLayerListener(ListDataListener listener);

    void removeLayerListener(ListDataListener listener);

    int size();

    int indexOf(Object object);

    void up(AbstractLayer layer);

    void down(AbstractLayer layer);

    String getName();

}
