/*
 * A coloured break covering a Guava Range of doubles, which may be open, closed or unbounded at
 * either end. setRange fires PROPERTY_RANGE with the old and new ranges, and the XStream alias
 * names the saved element.
 */
package org.welnoren.model.style;

import com.google.common.collect.Range;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.awt.Color;

/**
 * Colour of the values inside a range.
 */
@XStreamAlias("coloredRange")
public class ColoredRange extends ColoredBreak {

    public static final String PROPERTY_RANGE = "range";

    private Range<Double> range;

    public ColoredRange(Color color, Range<Double> range) {
        super(color);
        this.range = range;
    }

    public Range<Double> getRange() {
        return range;
    }

    public void setRange(Range<Double> range) {
        Range<Double> oldRange = this.range;
        this.range = range;
        firePropertyChange(PROPERTY_RANGE, oldRange, range);
    }
}
