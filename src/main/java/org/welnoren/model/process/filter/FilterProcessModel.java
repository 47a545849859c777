/*
 * Holds the value range of a filter process and announces each replacement to listeners. The
 * source and attribute come from the wrapped featurable process.
 */
package org.welnoren.model.process.filter;

import com.google.common.collect.Range;

import org.welnoren.model.process.AbstractFeaturableProcessModel;
import org.welnoren.model.process.FeaturableProcess;

/**
 * Range filter over a featurable process: keeps the features whose attribute value lies in the
 * range.
 */
public class FilterProcessModel extends AbstractFeaturableProcessModel implements FilterProcess {

    private Range<Double> range;

    public FilterProcessModel(FeaturableProcess featurableProcess, Range<Double> range) {
        super(featurableProcess);
        this.range = range;
    }

    @Override
    public Range<Double> getRange() {
        return range;
    }

    @Override
    public void setRange(Range<Double> range) {
        // The old range is read before the field changes, so the event carries both values.
        // DefaultFilterLayer reads getRange each time it builds its source, so it sees the new
        // range at once.
        Range<Double> oldRange = this.range;
        this.range = range;
        firePropertyChange(PROPERTY_RANGE, oldRange, range);
    }
}
