/*
 * Marker type for contours that can accept a visitor.
 */
package org.welnoren.model2.contour;

import net.sf.jga.fn.Visitable;

@SuppressWarnings("rawtypes")
public interface Contour extends Visitable {

}
