package org.welnoren.model2.process.data.fusion.input;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.input.histogram.InputHistogram;
import org.welnoren.model2.algorithm.data.fusion.input.histogram.InputHistogramModel;
import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.distribution.Distribution;
import org.welnoren.model2.algorithm.histogram.distribution.DistributionUtils;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.util.jgoodies.binding.beans.BeanModel;

/**
 * The histograms of an input over a feature source: one of its attribute's values (named after
 * the attribute) and one of their degrees (named after the input), under the same bin. The bin and
 * the input's membership function are kept in an InputHistogramModel delegate whose changes are
 * re-fired here; null and non-numeric values are skipped.
 */
@SuppressWarnings("serial")
public class InputHistogramProcessModel extends BeanModel implements InputHistogramProcess {

	private final FeatureSource source;
	private final Input input;
	private final InputHistogram histogram;
	private Distribution inputDistribution;
	private Distribution degreeDistribution;

	public InputHistogramProcessModel(FeatureSource source, Input input) {
		this.source = source;
		this.input = input;
		this.histogram = new InputHistogramModel(input.getMf());
		observeBean(histogram);
	}

	@Override
	public int getDefaultBinSize() {
		return DistributionUtils.getDefaultBinSize(getValues().size());
	}

	@Override
	public Distribution getDegreeDistribution() {
		return degreeDistribution;
	}

	@Override
	public Distribution getInputDistribution() {
		return inputDistribution;
	}

	@Override
	public void perform() {
		List<Number> values = getValues();
		List<Double> degrees = Lists.transform(values, value -> histogram.getMf().getDegree(value.doubleValue()));
		firePropertyChange(PROPERTY_INPUT_DISTRIBUTION, inputDistribution, inputDistribution = DistributionUtils
				.getDistribution(input.getAttribute().getName(), values, histogram.getBin()));
		firePropertyChange(PROPERTY_DEGREE_DISTRIBUTION, degreeDistribution,
				degreeDistribution = DistributionUtils.getDistribution(input.getName(), degrees, histogram.getBin()));
	}

	@Override
	public void release() {
		releaseBean(histogram);
	}

	@Override
	public void setBin(Bin bin) {
		histogram.setBin(bin);
	}

	private List<Number> getValues() {
		return ImmutableList.copyOf(Iterables.filter(
				FeatureSourceUtils.featureSourceToAttributeValues(source, input.getAttribute()), Number.class));
	}

}
