/*
 * Defines the observable settings of a fusion: an aggregation, a zone distance, a multidimensional
 * distance and one attribute distance per fusion attribute, each exposed as a bound property that
 * listeners can follow through ObservableBean2.
 */
package org.welnoren.model2.algorithm.zoning.fusion;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttribute;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

public interface Fusion extends ObservableBean2 {

	/**
	 * These property names travel with change events from implementations, so listeners must
	 * register with these exact strings to follow one setting.
	 */
	final static String PROPERTY_AGGREGATION = "aggregation";

	final static String PROPERTY_ZONE_DISTANCE = "zoneDistance";

	final static String PROPERTY_MULTIDIMENSIONAL_DISTANCE = "multidimensionalDistance";

	final static String PROPERTY_FUSION_ATTRIBUTES = "fusionAttributes";

	Fusion clone();

	Aggregation getAggregation();

	List<FusionAttribute> getFusionAttributes();

	MultidimensionalDistance getMultidimensionalDistance();

	ZoneDistance getZoneDistance();

	void setAggregation(Aggregation aggregation);

	void setFusionAttributes(
			List<FusionAttribute> fusionAttributes);

	int getFusionAttributeSize();

	void setMultidimensionalDistance(
			MultidimensionalDistance multidimensionalDistance);

	void setZoneDistance(ZoneDistance zoneDistance);

}
