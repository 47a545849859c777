/*
 * A named attribute with a value type, visitable by jga visitors.
 */
package org.welnoren.model2.attribute;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Attribute extends Named, Visitable {

	Class<?> getBinding();
}
