/*
 * Contract for a process that exposes its source layer, typed by the layer kind.
 */
package org.welnoren.model2.process;

import org.welnoren.model2.layer.Layer;

public interface Process<L extends Layer> {

	public L getSource();

}
