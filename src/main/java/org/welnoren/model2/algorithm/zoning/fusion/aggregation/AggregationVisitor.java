/*
 * Extends the generic visitor with one overload for each known aggregation type, here only the
 * minimum aggregation.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum.MinimumAggregation;

public interface AggregationVisitor extends Visitor {

	void visit(MinimumAggregation minimumAggregation);
}
