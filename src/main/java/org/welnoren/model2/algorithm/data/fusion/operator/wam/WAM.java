package org.welnoren.model2.algorithm.data.fusion.operator.wam;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.operator.Operator;

/**
 * Weighted arithmetic mean: the sum of w_i x_i, weight i going with variable i of the aggregate.
 */
public interface WAM extends ObservableBean2, Operator {
	public static final String PROPERTY_WEIGHTS = "weights";

	List<Double> getWeights();

	void setWeights(List<Double> weights);
}
