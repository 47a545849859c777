/*
 * Marker type for a neighborhood that adds no settings of its own.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood.all;

import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;

public interface AllNeighbors extends Neighborhood {
}
