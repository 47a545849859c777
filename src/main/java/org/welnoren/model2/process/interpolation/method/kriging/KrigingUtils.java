/*
 * Gives the largest allowed nMax as the number of features in the source.
 */
package org.welnoren.model2.process.interpolation.method.kriging;

import org.welnoren.model2.feature.source.FeatureSource;

public class KrigingUtils {
    
    public static int getMaxNMax(FeatureSource featureSource) {
        return featureSource.getFeatureSize();
    }
}
