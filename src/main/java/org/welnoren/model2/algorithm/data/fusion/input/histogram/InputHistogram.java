/*
 * Declares an observable pairing of a fixed Mf with a replaceable Bin, whose changes are reported
 * under PROPERTY_BIN.
 */
package org.welnoren.model2.algorithm.data.fusion.input.histogram;

import com.jgoodies.common.bean.ObservableBean2;

import org.fispro.fis.mf.Mf;
import org.welnoren.model2.algorithm.histogram.bin.Bin;

public interface InputHistogram extends ObservableBean2 {
	final String PROPERTY_BIN = "bin";

	public Bin getBin();

	public Mf getMf();

	public void setBin(Bin bin);
}
