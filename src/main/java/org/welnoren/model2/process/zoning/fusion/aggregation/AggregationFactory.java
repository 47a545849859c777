/*
 * Obtains the minimum aggregation from BeanProvider under the bean name minimumAggregation.
 */
package org.welnoren.model2.process.zoning.fusion.aggregation;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum.MinimumAggregation;
import org.util.spring.BeanProvider;

public class AggregationFactory {

  public static MinimumAggregation createMinimumAggregation() {
    // Whether each call yields a new instance depends on the bean definition.
    return BeanProvider.getBean(
        "minimumAggregation", MinimumAggregation.class);
  }

}
