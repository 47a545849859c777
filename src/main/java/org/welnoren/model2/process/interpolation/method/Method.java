/*
 * Marks an interpolation method as named, visitable and cloneable.
 */
package org.welnoren.model2.process.interpolation.method;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Method extends Named, Visitable, Cloneable {

}
