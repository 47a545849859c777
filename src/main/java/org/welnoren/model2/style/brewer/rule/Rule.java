package org.welnoren.model2.style.brewer.rule;

import net.sf.jga.fn.Visitable;

import org.util.awt.color.Colored;

/**
 * The Interface Rule.
 * 
 */
public interface Rule extends Colored, Visitable {
}
