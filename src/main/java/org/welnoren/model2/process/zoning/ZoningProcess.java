/*
 * Contract for a zoning process that is at once a feature process and a zoning algorithm. It
 * exposes the feature sources of its Voronoi, neighborhood, fusion and map stages, plus a list of
 * fusion maps with a current map and a map index. Separate compute methods start the Voronoi,
 * neighborhood, fusion and merge steps, and the string constants name the observable properties
 * behind the matching getters.
 */
package org.welnoren.model2.process.zoning;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.Zoning;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.feature.FeatureProcess;
import org.util.progress.Progress;

public interface ZoningProcess extends FeatureProcess, Zoning {

  String PROPERTY_BORDER_AREA = "borderArea";
  String PROPERTY_BOUNDED_FEATURE_SIZE = "boundedFeatureSize";
  String PROPERTY_VORONOI_FEATURE_SOURCE = "voronoiFeatureSource";
  String PROPERTY_NEIGHBORHOOD_FEATURE_SOURCE = "neighborhoodFeatureSource";
  String PROPERTY_FUSION_FEATURE_SOURCE = "fusionFeatureSource";
  String PROPERTY_MAP_FEATURE_SOURCE = "mapFeatureSource";
  String PROPERTY_FUSION_MAP = "fusionMap";
  String PROPERTY_FUSION_MAPS = "fusionMaps";
  String PROPERTY_MAP_SIZE = "mapSize";
  String PROPERTY_MAP_INDEX = "mapIndex";

  /**
   * Narrows the return type so copies need no cast.
   */
  @Override
  ZoningProcess clone();

  void computeFusionProcess();

  void computeMergeProcess();

  void computeNeighborhoodProcess();

  void computeVoronoiProcess();

  double getBorderArea();

  int getBoundedFeatureSize();

  FeatureSource getFusionFeatureSource();

  Map getFusionMap();

  List<Map> getFusionMaps();

  int getFusionSize();

  FeatureSource getMapFeatureSource();

  int getMapIndex();

  int getMapSize();

  FeatureSource getNeighborhoodFeatureSource();

  Progress getProgress();

  FeatureSource getVoronoiFeatureSource();

  void release();

  void setFusionMap(Map fusionMap);

  void setMapIndex(int mapIndex);

}
