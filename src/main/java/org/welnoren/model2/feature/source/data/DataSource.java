/*
 * Marks a kind of FeatureSource; it adds no members of its own.
 */
package org.welnoren.model2.feature.source.data;

import org.welnoren.model2.feature.source.FeatureSource;

public interface DataSource extends FeatureSource {
}
