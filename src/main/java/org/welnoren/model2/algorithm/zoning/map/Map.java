package org.welnoren.model2.algorithm.zoning.map;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

/**
 * A map, partition or zoning is a set composed by zones. This set is defined such as any point of the
 * input data set belongs to only one zone.
 *
 */
public interface Map {

    /**
     * Returns the number of input points.
     *
     * @return the number of input points
     */
    int getSize();

    /**
     * Returns the list of zones of the map.
     *
     * @return the list of zones
     */
    List<Zone> getZones();
}
