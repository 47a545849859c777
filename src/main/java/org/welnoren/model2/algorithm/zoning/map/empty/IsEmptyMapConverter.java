/*
 * Derives a read-only Boolean from a value model holding a Map: convertFromSubject casts the
 * subject to Map and yields true exactly when its point count is zero, so an EmptyMap gives true.
 * Writing back is not supported, and setValue always throws.
 */
package org.welnoren.model2.algorithm.zoning.map.empty;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public final class IsEmptyMapConverter extends AbstractNewValueConverter {

    public IsEmptyMapConverter(ValueModel mapModel) {
        super(mapModel);
    }

    private boolean convertFromMap(Map map) {
        return map.getSize() == 0;
    }

    @Override
    public Boolean convertFromSubject(Object subjectValue) {
        return convertFromMap((Map) subjectValue);
    }

    public void setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
