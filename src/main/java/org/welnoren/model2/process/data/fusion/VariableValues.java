package org.welnoren.model2.process.data.fusion;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

import lombok.SneakyThrows;

import net.sf.jga.fn.Visitable;

import org.fispro.fis.caching.FisCache;
import org.fispro.fis.output.OutputUtils;
import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.operator.OperatorVisitor;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.Fis;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.FisSourceVisitor;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.file.FileSource;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base.RuleBaseSource;
import org.welnoren.model2.algorithm.data.fusion.operator.owa.OWA;
import org.welnoren.model2.algorithm.data.fusion.operator.wam.WAM;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.process.data.fusion.input.DegreeProcess;
import org.welnoren.model2.process.data.fusion.input.DegreeProcessModel;

/**
 * The values of fusion variables over the features of a source, in feature order: an input's
 * value is its degree (from a DegreeProcessModel), an aggregate's the value of its operator over
 * its variables' values, in order. A value is null when one it needs is null.
 */
public class VariableValues {

	private final FeatureSource source;
	private final FisCache fisCache;
	/** By variable name: the inputs' degrees, then each aggregate's values once asked for. */
	private final Map<String, List<Double>> columns = new HashMap<>();

	/** Computes the degrees of the inputs the variables hold, within nested aggregates too. */
	public VariableValues(FeatureSource source, FisCache fisCache, List<? extends Variable> variables) {
		this.source = source;
		this.fisCache = fisCache;
		Map<String, Input> inputs = new LinkedHashMap<>();
		addInputs(variables, inputs);
		DegreeProcess degrees = new DegreeProcessModel(source, ImmutableList.copyOf(inputs.values()));
		degrees.computeDegrees();
		FeatureSource degreeSource = degrees.getDegreeSource();
		for (Attribute attribute : degreeSource.getDataAttributes()) {
			columns.put(attribute.getName(), Lists.newArrayList(
					FeatureSourceUtils.featureSourceToAttributeValues(degreeSource, attribute, Double.class)));
		}
	}

	private static void addInputs(List<? extends Variable> variables, Map<String, Input> inputs) {
		for (Variable variable : variables) {
			if (variable instanceof Aggregate aggregate) {
				addInputs(aggregate.getVariables(), inputs);
			} else {
				inputs.put(variable.getName(), (Input) variable);
			}
		}
	}

	public List<Double> getValues(Variable variable) {
		List<Double> values = columns.get(variable.getName());
		if (values == null) {
			Aggregate aggregate = (Aggregate) variable;
			ToDoubleFunction<double[]> operator = getOperator(aggregate.getOperator());
			values = new ArrayList<>();
			for (double[] row : getRows(aggregate.getVariables())) {
				values.add(row == null ? null : operator.applyAsDouble(row));
			}
			columns.put(variable.getName(), values);
		}
		return values;
	}

	/** Per feature, the variables' values in order; null when one of them is null. */
	public List<double[]> getRows(List<? extends Variable> variables) {
		List<List<Double>> values = ImmutableList.copyOf(Lists.transform(variables, this::getValues));
		List<double[]> rows = new ArrayList<>();
		for (int i = 0; i < source.getFeatureSize(); i++) {
			double[] row = new double[values.size()];
			for (int j = 0; row != null && j < row.length; j++) {
				Double value = values.get(j).get(i);
				if (value == null) {
					row = null;
				} else {
					row[j] = value;
				}
			}
			rows.add(row);
		}
		return rows;
	}

	/**
	 * The operator as a function of its variables' values: WAM and OWA with their weights, a FIS
	 * inferring the output its source chooses.
	 */
	public ToDoubleFunction<double[]> getOperator(Operator operator) {
		class Evaluation implements OperatorVisitor {
			ToDoubleFunction<double[]> function;

			@Override
			public void visit(Fis fis) {
				function = getInference(fis);
			}

			@Override
			public void visit(OWA owa) {
				function = values -> owa(owa.getWeights(), values);
			}

			@Override
			public void visit(WAM wam) {
				function = values -> wam(wam.getWeights(), values);
			}

			@Override
			public void visit(Visitable visitable) {
				throw new UnsupportedOperationException();
			}
		}
		Evaluation evaluation = new Evaluation();
		operator.accept(evaluation);
		return evaluation.function;
	}

	private ToDoubleFunction<double[]> getInference(Fis fis) {
		class Inference implements FisSourceVisitor {
			org.fispro.fis.Fis fis;
			int output;

			@SneakyThrows
			@Override
			public void visit(FileSource fileSource) {
				fis = fisCache.get(fileSource.getFile());
				output = fis.getOutputs().indexOf(OutputUtils.tryFindOutput(fis.getOutputs(), fileSource.getOutput()).get());
			}

			@Override
			public void visit(RuleBaseSource ruleBaseSource) {
				fis = RuleBaseUtils.toFis(ruleBaseSource.getRuleBase());
				output = ruleBaseSource.getRuleBase().indexOfConclusion(ruleBaseSource.getConclusion());
			}

			@Override
			public void visit(Visitable visitable) {
				throw new UnsupportedOperationException();
			}
		}
		Inference inference = new Inference();
		fis.getSource().accept(inference);
		return values -> inference.fis.infer(values)[inference.output];
	}

	/** The sum of w_i x_i. */
	public static double wam(List<Double> weights, double[] values) {
		double sum = 0;
		for (int i = 0; i < values.length; i++) {
			sum += weights.get(i) * values[i];
		}
		return sum;
	}

	/** The sum of w_j x_(j), x_(j) being the j-th largest value. */
	public static double owa(List<Double> weights, double[] values) {
		return wam(weights, sortDescending(values));
	}

	public static double[] sortDescending(double[] values) {
		double[] sorted = values.clone();
		Doubles.sortDescending(sorted);
		return sorted;
	}

	/**
	 * A source with the name, geometries, ids and coordinate system of the given one, and one Double
	 * attribute per name holding the values of the column at the same position.
	 */
	public static FeatureSource toFeatureSource(FeatureSource source, List<String> names, List<List<Double>> columns) {
		List<Feature> features = new ArrayList<>();
		for (int i = 0; i < source.getFeatureSize(); i++) {
			Feature feature = source.getFeatures().get(i);
			List<Object> values = new ArrayList<>();
			for (List<Double> column : columns) {
				values.add(column.get(i));
			}
			features.add(new DefaultFeature(feature.getId(), feature.getGeometry(), values));
		}
		return new DefaultFeatureSource(source.getName(), source.getGeometryAttribute(),
				Lists.<String, Attribute>transform(names, name -> new DefaultAttribute(name, Double.class)), features,
				source.getCoordinateSystem());
	}

}
