/*
 * Marker type for the minimum aggregation, giving visitors a distinct overload.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;

public interface MinimumAggregation extends Aggregation {
}
