package org.welnoren.model2.algorithm.data.fusion.operator.owa;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.operator.Operator;

/**
 * Ordered weighted average: the sum of w_j x_(j), x_(j) being the j-th largest value of the aggregate's variables.
 */
public interface OWA extends ObservableBean2, Operator {
	public static final String PROPERTY_WEIGHTS = "weights";

	List<Double> getWeights();

	void setWeights(List<Double> weights);
}
