/*
 * Marks a kind of FeatureSource without adding any members.
 */
package org.welnoren.model2.feature.source.filter;

import org.welnoren.model2.feature.source.FeatureSource;

public interface FilterSource extends FeatureSource {
}
