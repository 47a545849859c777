/*
 * Read-only converter that turns a subject holding numbers into a closed range from their smallest
 * to their largest value. Writes back to the subject are ignored.
 */
package org.welnoren.model;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

/**
 * Retourne le min et max des données dans un Range.
 */
public class DataRangeConverter extends AbstractConverter {

    public DataRangeConverter(ValueModel subject) {
        super(subject);
    }

    private Range<Double> convertFromData(Iterable<?> data) {
        return convertFromDoubleData(getDoubleData(data));
    }

    private Range<Double> convertFromDoubleData(Iterable<Double> data) {
        return Range.closed(getMin(data), getMax(data));
    }

    @Override
    public Object convertFromSubject(Object subjectValue) {
        // The subject value must be an Iterable of Number: for example [3, 1.5, 7] gives the range
        // [1.5..7]. An empty list makes Ordering.min throw NoSuchElementException, and a
        // non-numeric element throws ClassCastException.
        return convertFromData((Iterable<?>) subjectValue);
    }

    private Iterable<Double> getDoubleData(final Iterable<?> data) {
        // Iterables.transform is a lazy view, so the elements are converted again on each pass,
        // once for the minimum and once for the maximum.
        return Iterables.transform(data, new Function<Object, Double>() {
            public Double apply(Object input) {
                return ((Number) input).doubleValue();
            }
        });
    }

    private Double getMax(Iterable<Double> data) {
        return Ordering.natural().max(data);
    }

    private Double getMin(Iterable<Double> data) {
        return Ordering.natural().min(data);
    }

    @Override
    public void setValue(Object newValue) {
        //Not used. Empty.
    }

}
