/*
 * Fluent builder for a fuzzy attribute distance: input records the fuzzy input, and build fetches
 * a distance from AttributeDistanceFactory and sets that input on it.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute.fuzzy;

import org.fispro.fis.input.Input;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceFactory;

public class FuzzyAttributeDistanceBuilder {

  /**
   * Null until input is called; build passes it on as is, so building without an input sets null.
   */
  private Input input;

  public static FuzzyAttributeDistanceBuilder fuzzyAttributeDistanceBuilder() {
    return new FuzzyAttributeDistanceBuilder();
  }

  public FuzzyAttributeDistance build() {
    // Every build asks the factory anew and overwrites the input on the object it returns.
    FuzzyAttributeDistance fuzzyAttributeDistance = AttributeDistanceFactory
        .createFuzzyAttributeDistance();
    fuzzyAttributeDistance.setInput(input);
    return fuzzyAttributeDistance;
  }

  public FuzzyAttributeDistanceBuilder input(Input input) {
    this.input = input;
    return this;
  }

}
