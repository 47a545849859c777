package org.welnoren.model2.process.histogram;

import com.google.common.collect.Iterables;

import org.welnoren.model2.algorithm.histogram.Histogram;
import org.welnoren.model2.algorithm.histogram.HistogramModel;
import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.distribution.Distribution;
import org.welnoren.model2.algorithm.histogram.distribution.DistributionUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.util.jgoodies.binding.beans.BeanModel;

/**
 * The histogram of an attribute of a feature source. Attribute and bin are kept in a HistogramModel
 * delegate whose changes are re-fired here; null and non-numeric values are skipped.
 */
@SuppressWarnings("serial")
public class HistogramProcessModel extends BeanModel implements HistogramProcess {

	private final FeatureSource source;
	private final Histogram histogram = new HistogramModel();
	private Distribution distribution;
	private int defaultBinSize = DistributionUtils.getDefaultBinSize(0);

	public HistogramProcessModel(FeatureSource source) {
		this.source = source;
		observeBean(histogram);
	}

	@Override
	public int getDefaultBinSize() {
		return defaultBinSize;
	}

	@Override
	public void release() {
		releaseBean(histogram);
	}

	/** The default bin size follows the number of values of the attribute. */
	@Override
	public void setAttribute(Attribute attribute) {
		histogram.setAttribute(attribute);
		firePropertyChange(PROPERTY_DEFAULT_BIN_SIZE, defaultBinSize,
				defaultBinSize = DistributionUtils.getDefaultBinSize(Iterables.size(getValues())));
	}

	@Override
	public Distribution getDistribution() {
		return distribution;
	}

	/** The distribution is named after the attribute. */
	@Override
	public void perform() {
		firePropertyChange(PROPERTY_DISTRIBUTION, distribution, distribution = DistributionUtils
				.getDistribution(histogram.getAttribute().getName(), getValues(), histogram.getBin()));
	}

	@Override
	public void setBin(Bin bin) {
		histogram.setBin(bin);
	}

	private Iterable<Number> getValues() {
		return Iterables.filter(FeatureSourceUtils.featureSourceToAttributeValues(source, histogram.getAttribute()),
				Number.class);
	}

}
