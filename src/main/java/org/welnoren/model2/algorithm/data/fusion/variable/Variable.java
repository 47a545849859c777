/*
 * Marker type joining a name with visitor dispatch through jga's Visitable; it adds no members.
 */
package org.welnoren.model2.algorithm.data.fusion.variable;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Variable extends Named, Visitable {
}
