/*
 * Filter over a featurable process whose range of doubles is exposed under the range property
 * name.
 */
package org.welnoren.model.process.filter;

import com.google.common.collect.Range;

import org.welnoren.model.process.FeaturableProcess;

public interface FilterProcess {

    Class<Number> BINDING = FeaturableProcess.BINDING;
    String PROPERTY_RANGE = "range";

    FeaturableProcess getFeaturableProcess();

    Range<Double> getRange();

    void setRange(Range<Double> range);
}
