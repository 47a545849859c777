/*
 * Joins Named and Visitable so visitors such as EmptySourceProvider can dispatch on a source.
 */
package org.welnoren.model2.source;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Source extends Named, Visitable {

}
