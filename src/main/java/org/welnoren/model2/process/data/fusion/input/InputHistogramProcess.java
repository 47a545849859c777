/*
 * Observable contract for a histogram process that accepts a bin, runs through perform, and
 * exposes input and degree distributions plus a default bin size. Each of these properties uses a
 * name declared here, and release ends the process.
 */
package org.welnoren.model2.process.data.fusion.input;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.distribution.Distribution;

public interface InputHistogramProcess extends ObservableBean2 {

	public static final String PROPERTY_INPUT_DISTRIBUTION = "inputDistribution";
	public static final String PROPERTY_DEGREE_DISTRIBUTION = "degreeDistribution";
	public static final String PROPERTY_BIN = "bin";
	public static final String PROPERTY_DEFAULT_BIN_SIZE = "defaultBinSize";

	int getDefaultBinSize();

	Distribution getDegreeDistribution();

	Distribution getInputDistribution();

	void perform();

	void release();

	void setBin(Bin bin);

}
