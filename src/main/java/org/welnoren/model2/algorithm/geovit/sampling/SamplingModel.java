/*
 * Holds one set of sampling settings as a bindable bean. The constructor starts from the interface
 * defaults with the CANOPY source, and each setter stores its value and then fires a change event
 * under the matching Sampling property name. The source gets extra handling: it is registered with
 * observeBean under PROPERTY_SOURCE, and setSource swaps that registration to the new source.
 * Equality compares fields by reflection.
 */
package org.welnoren.model2.algorithm.geovit.sampling;

import org.welnoren.model2.algorithm.geovit.sampling.source.Source;
import org.welnoren.model2.algorithm.geovit.sampling.source.Sources;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.cloning.ClonerUtils;
import org.util.jgoodies.binding.beans.BeanModel;

public class SamplingModel extends BeanModel implements Sampling {
	
	private Source source;

	private int sampleSize;

	private int maxRowSampled;

	private int bufferRows;

	private int bufferVines;

	public SamplingModel() {
		
		super();
		
		this.source = Sources.CANOPY;
		
		this.sampleSize = DEFAULT_SAMPLE_SIZE;
		
		this.maxRowSampled = DEFAULT_MAX_ROW_SAMPLED;
		
		this.bufferRows = DEFAULT_BUFFER_ROWS;
		
		this.bufferVines = DEFAULT_BUFFER_VINES;
		
		// Registers the initial source under PROPERTY_SOURCE, so the releaseBean call in setSource
		// always has a registered source to release.
		observeBean(source, PROPERTY_SOURCE);
		
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public void setBufferRows(int bufferRows) {
		// The old value is read before the field changes so the event carries both values;
		// listeners can then tell the previous limit from the new one.
		int oldBufferRows = this.bufferRows;
		this.bufferRows = bufferRows;
		firePropertyChange(PROPERTY_BUFFER_ROWS, oldBufferRows,
				bufferRows);
		
	}

	@Override
	public void setBufferVines(int bufferVines) {
		int oldBufferVines = this.bufferVines;
		this.bufferVines = bufferVines;
		firePropertyChange(PROPERTY_BUFFER_VINES, oldBufferVines,
				bufferVines);
		
	}

	@Override
	public void setMaxRowSampled(int maxRowSampled) {
		int oldMaxRowSampled = this.maxRowSampled;
		this.maxRowSampled = maxRowSampled;
		firePropertyChange(PROPERTY_MAX_ROW_SAMPLED, oldMaxRowSampled,
				maxRowSampled);
		
	}

	@Override
	public void setSampleSize(int sampleSize) {
		int oldSampleSize = this.sampleSize;
		this.sampleSize = sampleSize;
		firePropertyChange(PROPERTY_SAMPLE_SIZE, oldSampleSize,
				sampleSize);
		
	}

	@Override
	public void setSource(Source source) {
		// The outgoing source is released before the swap, and the new one is observed afterwards,
		// so registration follows whichever source the field holds.
		releaseBean(this.source);
		// Java evaluates arguments left to right, so this.source is read as the old value before
		// the assignment inside the call stores the ClonerUtils.deepClone result. That stored
		// object is the new value in the event and the one observed next.
		firePropertyChange(PROPERTY_SOURCE, this.source,
				this.source = ClonerUtils.deepClone(source));
		observeBean(this.source, PROPERTY_SOURCE);
	}

	@Override
	public Source getSource() {
		return source;
	}

	@Override
	public int getSampleSize() {
		return sampleSize;
	}

	@Override
	public int getMaxRowSampled() {
		return maxRowSampled;
	}

	@Override
	public int getBufferRows() {
		return bufferRows;
	}

	@Override
	public int getBufferVines() {
		return bufferVines;
	}

}
