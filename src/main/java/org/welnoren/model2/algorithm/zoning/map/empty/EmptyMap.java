/*
 * Supplies a map with zero points and no zones, registered as a lazily created Spring component
 * named emptyMap. Both fields are fixed, and the zone list is an immutable Guava list, so callers
 * cannot add zones through getZones. Equality and hash code are both delegated to
 * WelnorenEqualsBuilder over this object rather than left to identity.
 */
package org.welnoren.model2.algorithm.zoning.map.empty;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component("emptyMap")
@Lazy
public class EmptyMap implements Map {

    private final int size = 0;
    private final List<Zone> zones = ImmutableList.of();

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public List<Zone> getZones() {
        return zones;
    }
}
