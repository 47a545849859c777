/*
 * A visitable record of a geometry, an id and an ordered attribute list, with positional access to
 * single attributes.
 */
package org.welnoren.model2.feature;

import java.util.List;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.geometry.Geometry;

public interface Feature extends Visitable {

    public Geometry getGeometry();

    public Object getId();

    public List<Object> getAttributes();

    public Object getAttribute(int index);

}
