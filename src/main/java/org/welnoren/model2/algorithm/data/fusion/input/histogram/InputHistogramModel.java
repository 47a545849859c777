/*
 * Holds an Mf that is set once in the constructor, and a Bin that starts as a DefaultSturges and
 * can be swapped.
 */
package org.welnoren.model2.algorithm.data.fusion.input.histogram;

import org.fispro.fis.mf.Mf;
import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.bin.sturges.DefaultSturges;
import org.util.jgoodies.binding.beans.BeanModel;

public class InputHistogramModel extends BeanModel implements InputHistogram {

	private final Mf mf;
	private Bin bin;

	public InputHistogramModel(Mf mf) {
		this.mf = mf;
		bin = new DefaultSturges();
	}

	@Override
	public void setBin(Bin bin) {
		// Releases the outgoing bin first, then fires the change, then observes the new bin under
		// PROPERTY_BIN.
		releaseBean(this.bin);
		Bin oldBin = this.bin;
		this.bin = bin;
		firePropertyChange(PROPERTY_BIN, oldBin, bin);
		observeBean(this.bin, PROPERTY_BIN);
	}

	@Override
	public Mf getMf() {
		return mf;
	}

	@Override
	public Bin getBin() {
		return bin;
	}
}
