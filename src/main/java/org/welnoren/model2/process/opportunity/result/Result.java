/*
 * Read-only observable bean for one computed result: a threshold, an index, an error, two site
 * values and a feature source map, each exposed through its own getter.
 */
package org.welnoren.model2.process.opportunity.result;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.feature.source.FeatureSource;

public interface Result extends ObservableBean2 {

  /**
   * Property names for change listeners, one per getter.
   */
  String PROPERTY_THRESHOLD = "threshold";
  String PROPERTY_INDEX = "index";
  String PROPERTY_ERROR = "error";
  String PROPERTY_SITEA = "siteA";
  String PROPERTY_SITEB = "siteB";
  String PROPERTY_MAP = "map";

  Double getThreshold();

  Double getIndex();

  Double getError();

  Double getSiteA();

  Double getSiteB();

  FeatureSource getMap();

}
