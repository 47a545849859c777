/*
 * Callback told when a layer is added to a Map or removed from it.
 */
package org.welnoren.model;

import org.welnoren.model2.layer.Layer;

public interface LayerListener {

	void layerAdded(Layer layer);

	public void layerRemoved(Layer layer);

}
