/*
 * Marker interface for a process that is Featurable; it adds no members of its own.
 */
package org.welnoren.model2.process.feature;

import org.welnoren.model2.algorithm.feature.Featurable;

public interface FeatureProcess extends Featurable {

}
