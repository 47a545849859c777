package org.welnoren.model2.process.data.fusion.operator.learning;

import com.google.common.base.Predicates;
import com.google.common.collect.BoundType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.primitives.Doubles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.ToDoubleFunction;

import org.fispro.fis.caching.FisCache;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.operator.owa.OWA;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAM;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.process.data.fusion.VariableValues;

/**
 * Learns WAM and OWA weights (>= 0, summing to 1) that infer the observed attribute, normalised by
 * the normalisation range, from the variables' values (see VariableValues) in the least-squares
 * sense, and assesses the set operator: WAM or OWA with the learned weights, a FIS as it is. A
 * feature missing a variable's value or the attribute's is left out of the fit and the R2, and
 * gets null results where they cannot be computed.
 */
@SuppressWarnings("serial")
public class LearningProcessModel extends BeanModel implements LearningProcess {

	private final FeatureSource source;
	private final FisCache fisCache;
	private List<Variable> variables = ImmutableList.of();
	private Attribute attribute;
	private Operator operator;
	private Range<Double> normalizationRange = Range.all();
	private List<Double> wamWeights = ImmutableList.of();
	private List<Double> owaWeights = ImmutableList.of();
	private List<Double> observed = ImmutableList.of();
	private List<Double> infered = ImmutableList.of();
	private List<Double> error = ImmutableList.of();
	private Double r2;
	private FeatureSource learning;

	public LearningProcessModel(FeatureSource source, FisCache fisCache) {
		this.source = source;
		this.fisCache = fisCache;
	}

	/**
	 * The learning source holds the observed, infered and error values per feature, under these
	 * names.
	 */
	@Override
	public void performInference() {
		List<Double> observed = normalize(
				Lists.transform(Lists.newArrayList(FeatureSourceUtils.featureSourceToAttributeValues(source, attribute)),
						value -> value instanceof Number number ? number.doubleValue() : null));
		VariableValues values = new VariableValues(source, fisCache, variables);
		List<double[]> rows = values.getRows(variables);
		List<double[]> fitRows = new ArrayList<>();
		List<Double> fitObserved = new ArrayList<>();
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i) != null && observed.get(i) != null) {
				fitRows.add(rows.get(i));
				fitObserved.add(observed.get(i));
			}
		}
		wamWeights = fit(fitRows, fitObserved, variables.size());
		owaWeights = fit(ImmutableList.copyOf(Lists.transform(fitRows, VariableValues::sortDescending)), fitObserved,
				variables.size());
		ToDoubleFunction<double[]> inference = operator instanceof WAM ? row -> VariableValues.wam(wamWeights, row)
				: operator instanceof OWA ? row -> VariableValues.owa(owaWeights, row) : values.getOperator(operator);
		double mean = fitObserved.stream().mapToDouble(Double::doubleValue).average().orElse(Double.NaN);
		double residualSum = 0, totalSum = 0;
		List<Double> infered = new ArrayList<>();
		List<Double> error = new ArrayList<>();
		for (int i = 0; i < rows.size(); i++) {
			infered.add(rows.get(i) == null ? null : inference.applyAsDouble(rows.get(i)));
			error.add(infered.get(i) == null || observed.get(i) == null ? null : infered.get(i) - observed.get(i));
			if (error.get(i) != null) {
				residualSum += error.get(i) * error.get(i);
				totalSum += (observed.get(i) - mean) * (observed.get(i) - mean);
			}
		}
		setResults(observed, infered, error, 1 - residualSum / totalSum, VariableValues.toFeatureSource(source,
				ImmutableList.of(PROPERTY_OBSERVED, PROPERTY_INFERED, PROPERTY_ERROR), ImmutableList.of(observed, infered, error)));
	}

	/** (y - lower) / (upper - lower); a bound that is open or absent is the data's minimum or maximum. */
	private List<Double> normalize(List<Double> values) {
		Range<Double> data = Range.encloseAll(Iterables.filter(values, Predicates.notNull()));
		double lower = normalizationRange.hasLowerBound() && normalizationRange.lowerBoundType() == BoundType.CLOSED
				? normalizationRange.lowerEndpoint() : data.lowerEndpoint();
		double upper = normalizationRange.hasUpperBound() && normalizationRange.upperBoundType() == BoundType.CLOSED
				? normalizationRange.upperEndpoint() : data.upperEndpoint();
		return new ArrayList<>(Lists.transform(values, value -> value == null ? null : (value - lower) / (upper - lower)));
	}

	/**
	 * The weights minimising the squared errors of sum w_i x_i against y with w_i >= 0 and sum w_i
	 * = 1: projected gradient descent on the normal equations, with step 1 / trace(X'X).
	 */
	private static List<Double> fit(List<double[]> rows, List<Double> y, int size) {
		double[][] gram = new double[size][size];
		double[] moment = new double[size];
		for (int k = 0; k < rows.size(); k++) {
			double[] row = rows.get(k);
			for (int i = 0; i < size; i++) {
				moment[i] += row[i] * y.get(k);
				for (int j = 0; j < size; j++) {
					gram[i][j] += row[i] * row[j];
				}
			}
		}
		double trace = 0;
		for (int i = 0; i < size; i++) {
			trace += gram[i][i];
		}
		double[] weights = new double[size];
		Arrays.fill(weights, 1d / size);
		double change = 1;
		for (int iteration = 0; iteration < 1_000_000 && change > 1e-13; iteration++) {
			double[] next = new double[size];
			for (int i = 0; i < size; i++) {
				double gradient = -moment[i];
				for (int j = 0; j < size; j++) {
					gradient += gram[i][j] * weights[j];
				}
				next[i] = weights[i] - gradient / trace;
			}
			next = projectOnSimplex(next);
			change = 0;
			for (int i = 0; i < size; i++) {
				change = Math.max(change, Math.abs(next[i] - weights[i]));
			}
			weights = next;
		}
		return Doubles.asList(weights);
	}

	/** The closest point with coordinates >= 0 summing to 1: max(v_i - theta, 0). */
	private static double[] projectOnSimplex(double[] vector) {
		double[] sorted = VariableValues.sortDescending(vector);
		double sum = 0, theta = 0;
		for (int j = 0; j < sorted.length; j++) {
			sum += sorted[j];
			if (sorted[j] > (sum - 1) / (j + 1)) {
				theta = (sum - 1) / (j + 1);
			}
		}
		double[] projection = new double[vector.length];
		for (int i = 0; i < vector.length; i++) {
			projection[i] = Math.max(vector[i] - theta, 0);
		}
		return projection;
	}

	/** Empties the observed, infered and error values, the weights, the R2 and the learning source. */
	@Override
	public void resetInference() {
		wamWeights = ImmutableList.of();
		owaWeights = ImmutableList.of();
		setResults(ImmutableList.of(), ImmutableList.of(), ImmutableList.of(), null, null);
	}

	private void setResults(List<Double> observed, List<Double> infered, List<Double> error, Double r2,
			FeatureSource learning) {
		firePropertyChange(PROPERTY_OBSERVED, this.observed, this.observed = observed);
		firePropertyChange(PROPERTY_INFERED, this.infered, this.infered = infered);
		firePropertyChange(PROPERTY_ERROR, this.error, this.error = error);
		firePropertyChange(PROPERTY_R2, this.r2, this.r2 = r2);
		firePropertyChange(PROPERTY_LEARNING, this.learning, this.learning = learning);
	}

	@Override
	public List<Double> getError() {
		return error;
	}

	@Override
	public List<Double> getInfered() {
		return infered;
	}

	@Override
	public FeatureSource getLearning() {
		return learning;
	}

	@Override
	public List<Double> getObserved() {
		return observed;
	}

	@Override
	public List<Double> getOWAWeights() {
		return owaWeights;
	}

	@Override
	public Double getR2() {
		return r2;
	}

	@Override
	public List<Double> getWAMWeights() {
		return wamWeights;
	}

	/** Nothing is observed, so there is nothing to release. */
	@Override
	public void release() {
	}

	@Override
	public void setAttribute(Attribute attribute) {
		firePropertyChange(PROPERTY_ATTRIBUTE, this.attribute, this.attribute = attribute);
	}

	@Override
	public void setNormalizationRange(Range<Double> normalizationRange) {
		firePropertyChange(PROPERTY_NORMALIZATION_RANGE, this.normalizationRange,
				this.normalizationRange = normalizationRange);
	}

	/** The interface declares no property for the operator, so nothing is fired. */
	@Override
	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	/** The interface declares no property for the variables, so nothing is fired. */
	@Override
	public void setVariables(List<Variable> variables) {
		this.variables = ImmutableList.copyOf(variables);
	}

}
