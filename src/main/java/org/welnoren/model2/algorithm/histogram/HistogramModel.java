/*
 * Bindable histogram settings. The constructor starts with a DefaultSturges bin and no attribute.
 * setAttribute fires a plain change event. setBin also moves observation from the old bin to the
 * new one under PROPERTY_BIN.
 */
package org.welnoren.model2.algorithm.histogram;

import org.welnoren.model2.algorithm.histogram.bin.Bin;
import org.welnoren.model2.algorithm.histogram.bin.sturges.DefaultSturges;
import org.welnoren.model2.attribute.Attribute;
import org.util.jgoodies.binding.beans.BeanModel;

public class HistogramModel extends BeanModel implements Histogram {

	private Attribute attribute;

	private Bin bin;

	public HistogramModel() {
		super();
		this.bin = new DefaultSturges();
	}

	@Override
	public Attribute getAttribute() {
		return attribute;
	}

	@Override
	public Bin getBin() {
		return bin;
	}

	@Override
	public void setAttribute(Attribute attribute) {
		Attribute oldAttribute = this.attribute;
		this.attribute = attribute;
		this.firePropertyChange(PROPERTY_ATTRIBUTE, oldAttribute, this.attribute);
	}

	@Override
	public void setBin(Bin bin) {
		// Release, swap, fire, then observe. The event carries the old and new bins, and
		// registration ends up on the bin the field now holds.
		releaseBean(this.bin);
		Bin oldBin = this.bin;
		this.bin = bin;
		this.firePropertyChange(PROPERTY_BIN, oldBin, this.bin);
		observeBean(this.bin, PROPERTY_BIN);
	}

}
