package org.welnoren.model2.algorithm.zoning.map;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

/**
 * The size is the number of points of all the zones.
 */
public class DefaultMap implements Map {

    private final List<Zone> zones;

    public DefaultMap(List<Zone> zones) {
        this.zones = ImmutableList.copyOf(zones);
    }

    @Override
    public int getSize() {
        return zones.stream().mapToInt(Zone::getSize).sum();
    }

    @Override
    public List<Zone> getZones() {
        return zones;
    }
}
