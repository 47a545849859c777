/*
 * Observable contract for an inference process. Setters supply the attribute to infer, the
 * variables, the operator and a normalization range. performInference runs the inference and
 * resetInference clears it. The results are read back as observed and inferred value lists, an
 * error list, an R2 value, OWA and WAM weight lists and a learning feature source.
 */
package org.welnoren.model2.process.data.fusion.operator.learning;

import com.google.common.collect.Range;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;

public interface LearningProcess extends ObservableBean2 {

	public static final String PROPERTY_ATTRIBUTE = "attribute";
	public static final String PROPERTY_OBSERVED = "observed";
	public static final String PROPERTY_INFERED = "infered";
	public static final String PROPERTY_ERROR = "error";
	public static final String PROPERTY_R2 = "r2";

	/**
	 * These property names cover the learning source and the normalization range, apart from the
	 * result properties above.
	 */
	public static final String PROPERTY_LEARNING = "learning";
	public static final String PROPERTY_NORMALIZATION_RANGE = "normalizationRange";

	List<Double> getError();

	List<Double> getInfered();

	FeatureSource getLearning();

	List<Double> getObserved();

	List<Double> getOWAWeights();

	Double getR2();

	List<Double> getWAMWeights();

	void performInference();

	void release();

	void resetInference();

	/**
	 * Property to be infered.
	 * 
	 * @param attribute
	 */
	void setAttribute(Attribute attribute);

	/**
	 * A Guava Range of doubles, whose bounds may each be open, closed or absent.
	 */
	void setNormalizationRange(Range<Double> normalizationRange);

	void setOperator(Operator operator);

	/**
	 * Variables used in inference
	 * 
	 * @param variables
	 */
	void setVariables(List<Variable> variables);

}
