/*
 * Layer type combining the Layer, Contourable and Cloneable contracts.
 */
package org.welnoren.model2.layer.contour;

import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.layer.Layer;

public interface ContourLayer extends Layer, Contourable, Cloneable {

}
