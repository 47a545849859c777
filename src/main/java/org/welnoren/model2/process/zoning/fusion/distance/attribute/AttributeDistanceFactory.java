/*
 * Looks up attribute distance implementations from BeanProvider by bean name and expected type,
 * with one static method per distance kind.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.util.spring.BeanProvider;

public class AttributeDistanceFactory {

  public static EuclideanAttributeDistance createEuclideanAttributeDistance() {
    return BeanProvider.getBean(
        "euclideanAttributeDistance",
        EuclideanAttributeDistance.class);
  }

  public static FuzzyAttributeDistance createFuzzyAttributeDistance() {
    // FuzzyAttributeDistanceBuilder calls this and then sets the fuzzy input on the returned bean.
    return BeanProvider.getBean(
        "fuzzyAttributeDistance",
        FuzzyAttributeDistance.class);
  }
}
