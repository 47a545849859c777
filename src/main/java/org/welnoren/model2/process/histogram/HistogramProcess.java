/*
 * Declares an observable histogram step: an attribute and a bin are set, and perform() is declared
 * to run it. The resulting distribution is then read back, and a default bin size is exposed as
 * well.
 */
package org.welnoren.model2.process.histogram;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.distribution.Distribution;
import org.welnoren.model2.attribute.Attribute;

public interface HistogramProcess extends ObservableBean2 {

	/**
	 * These are interface fields, so they are implicitly public static final, like the explicit
	 * constants in the step interfaces.
	 */
	String PROPERTY_ATTRIBUTE = "attribute";
	String PROPERTY_BIN = "bin";
	String PROPERTY_DISTRIBUTION = "distribution";
	String PROPERTY_DEFAULT_BIN_SIZE = "defaultBinSize";

	int getDefaultBinSize();

	void release();

	void setAttribute(Attribute attribute);

	Distribution getDistribution();

	void perform();

	void setBin(Bin bin);

}
