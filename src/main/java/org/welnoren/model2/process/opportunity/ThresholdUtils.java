/*
 * Computes a default opportunity threshold from a feature source. The chosen attribute's values
 * are read as numbers, nulls are dropped, and the 50th percentile of the rest is returned.
 */
package org.welnoren.model2.process.opportunity;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Doubles;

import java.util.List;
import java.util.Objects;

import org.apache.commons.math3.stat.StatUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;

public class ThresholdUtils {

    /**
     * The default threshold is the median of the attribute values present; 1, 3 and 8 give 3.
     */
    public static double getDefaultThreshold(FeatureSource featureSource,
            Attribute attribute) {
        // Nulls are filtered first because Doubles.toArray would fail on a null element.
        return getDefaultThreshold(ImmutableList.copyOf(Iterables.filter(
                FeatureSourceUtils.featureSourceToAttributeValues(featureSource, attribute,
                        OpportunityProcess.OPPORTUNITY_PROCESS_BINDING), Objects::nonNull)));
    }

    /**
     * An empty source gives NaN.
     */
    private static double getDefaultThreshold(List<Number> values) {
        // Commons Math interpolates between the two middle values for an even count, so 1, 3, 8
        // and 10 give 5.5.
        return StatUtils.percentile(Doubles.toArray(values), 50d);
    }
}
