/*
 * Type shared by every attribute distance, giving it a name and letting jga visitors dispatch on
 * it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface AttributeDistance extends Named, Visitable
{

}
