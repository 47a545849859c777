/*
 * Marks model attributes as named objects that can accept a visitor.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitable;

import org.util.object.Nameable;

public interface Attribute extends Nameable, Visitable {

}
