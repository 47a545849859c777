/*
 * Joins the range type with Visitor, so a visitor run over a source can report a range.
 */
package org.welnoren.model2.feature.source.algorithm.attribute.range;

import net.sf.jga.fn.Visitor;

public interface AttributeRangeVisitor<T extends Comparable<T>> extends AttributeRange<T>,
        Visitor {
}
