package org.welnoren.model2.algorithm.feature;

import org.welnoren.model2.feature.source.FeatureSource;

public interface Featurable {

    /**
     * Bean property name for the source, matching getSource.
     */
    public static final String PROPERTY_SOURCE = "source";

    /**
     * Gets the source.
     *
     * @return the source
     */
    FeatureSource getSource();
}
