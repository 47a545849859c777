/*
 * Type shared by every multidimensional distance, giving it a name and letting visitors dispatch
 * on it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface MultidimensionalDistance extends Named, Visitable
{

}
