/*
 * Marks a named fusion operator that can accept a visitor.
 */
package org.welnoren.model2.algorithm.data.fusion.operator;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Operator extends Named, Visitable {

}
