/*
 * Root geometry type; extending Visitable lets a visitor be applied to it.
 */
package org.welnoren.model2.geometry;

import net.sf.jga.fn.Visitable;

public interface Geometry extends Visitable {
}
