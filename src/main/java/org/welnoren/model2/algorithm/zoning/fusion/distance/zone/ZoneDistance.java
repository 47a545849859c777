/*
 * Type shared by every zone distance, giving it a name and letting visitors dispatch on it.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface ZoneDistance extends Named, Visitable
{

}
