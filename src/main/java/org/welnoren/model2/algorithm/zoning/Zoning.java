/*
 * Observable settings for zoning, made of a neighborhood, fusion, merge and map, plus a feature
 * source and a contour. Listeners tell changes apart by the PROPERTY_ constants, which must match
 * the names passed when events are fired.
 */
package org.welnoren.model2.algorithm.zoning;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.algorithm.zoning.fusion.Fusion;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.merge.Merge;
import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;
import org.welnoren.model2.contour.Contourable;

public interface Zoning extends ObservableBean2, Featurable, Contourable {

    String PROPERTY_NEIGHBORHOOD = "neighborhood";
    String PROPERTY_FUSION = "fusion";
    String PROPERTY_MERGE = "merge";
    String PROPERTY_MAP = "map";

    /**
     * The override returns Zoning, so callers get a typed copy without a cast.
     */
    Zoning clone();

    Fusion getFusion();

    Map getMap();

    Merge getMerge();

    Neighborhood getNeighborhood();

    void setFusion(Fusion fusion);

    void setMap(Map map);

    void setMerge(Merge merge);

    void setNeighborhood(Neighborhood neighborhood);

}
