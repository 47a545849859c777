/*
 * Names a range type over comparable values without adding any members to Ranged.
 */
package org.welnoren.model2.feature.source.algorithm.attribute.range;

import org.util.guava.collect.Ranged;

public interface AttributeRange<T extends Comparable<T>> extends
        Ranged<T> {

}
