/*
 * Feature layer whose source can be read back typed as a FilterSource.
 */
package org.welnoren.model2.layer.feature.filter;

import org.welnoren.model2.feature.source.filter.FilterSource;
import org.welnoren.model2.layer.feature.FeatureLayer;

public interface FilterLayer extends FeatureLayer {

	FilterSource getFilterSource();

}
