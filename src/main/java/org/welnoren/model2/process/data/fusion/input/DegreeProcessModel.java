package org.welnoren.model2.process.data.fusion.input;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;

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
		List<Feature> features = new ArrayList<>();
		for (Feature feature : source.getFeatures()) {
			List<Object> degrees = new ArrayList<>();
			for (Input input : inputs) {
				Object value = feature.getAttribute(source.getDataAttributes().indexOf(input.getAttribute()));
				degrees.add(value instanceof Number number ? input.getMf().getDegree(number.doubleValue()) : null);
			}
			features.add(new DefaultFeature(feature.getId(), feature.getGeometry(), degrees));
		}
		degreeSource = new DefaultFeatureSource(source.getName(), source.getGeometryAttribute(),
				Lists.<Input, Attribute>transform(inputs, input -> new DefaultAttribute(input.getName(), Double.class)),
				features, source.getCoordinateSystem());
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
