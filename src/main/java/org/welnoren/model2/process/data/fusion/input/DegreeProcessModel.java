package org.welnoren.model2.process.data.fusion.input;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.data.fusion.VariableValues;

/**
 * The degrees of the inputs over a feature source: for each feature, an input's degree is its
 * membership function applied to the value of its attribute, in [0, 1]; a null or non-numeric
 * value gives a null degree.
 */
public class DegreeProcessModel implements DegreeProcess {

	private final FeatureSource source;
	private final List<Input> inputs;
	private FeatureSource degreeSource;

	public DegreeProcessModel(FeatureSource source, List<Input> inputs) {
		this.source = source;
		this.inputs = ImmutableList.copyOf(inputs);
	}

	/**
	 * The degree source keeps the source's name, geometries, ids and coordinate system, with one
	 * Double attribute per input, named after it.
	 */
	@Override
	public void computeDegrees() {
		List<List<Double>> columns = new ArrayList<>();
		for (Input input : inputs) {
			int index = source.getDataAttributes().indexOf(input.getAttribute());
			List<Double> degrees = new ArrayList<>();
			for (Feature feature : source.getFeatures()) {
				Object value = feature.getAttribute(index);
				degrees.add(value instanceof Number number ? input.getMf().getDegree(number.doubleValue()) : null);
			}
			columns.add(degrees);
		}
		degreeSource = VariableValues.toFeatureSource(source, Lists.transform(inputs, Input::getName), columns);
	}

	@Override
	public FeatureSource getDegreeSource() {
		return degreeSource;
	}

	/** Nothing is observed, so there is nothing to release. */
	@Override
	public void release() {
	}

}
