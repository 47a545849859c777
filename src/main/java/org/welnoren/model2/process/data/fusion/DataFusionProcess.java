/*
 * Observable contract for a fusion process that accepts a list of aggregates, runs fusion on
 * demand, exposes the fused feature source and can be released. The fusion and aggregates
 * properties use the names declared here.
 */
package org.welnoren.model2.process.data.fusion;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.feature.source.FeatureSource;

public interface DataFusionProcess extends ObservableBean2 {

	public static final String PROPERTY_FUSION = "fusion";
	public static final String PROPERTY_AGGREGATES = "aggregates";

	FeatureSource getFusion();

	void performFusion();

	void release();

	void setAggregates(List<Aggregate> aggregates);

}
