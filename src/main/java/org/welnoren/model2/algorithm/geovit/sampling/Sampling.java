/*
 * Declares the observable settings of a sampling step: a data source plus four integer limits,
 * each paired with a property-name constant used in change events and a default value that
 * SamplingModel starts from.
 */
package org.welnoren.model2.algorithm.geovit.sampling;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.algorithm.geovit.sampling.source.Source;

public interface Sampling extends ObservableBean2 {
	
	String PROPERTY_SOURCE = "source";
	
	String PROPERTY_SAMPLE_SIZE = "sampleSize";
	
	String PROPERTY_MAX_ROW_SAMPLED = "maxRowSampled";
	
	String PROPERTY_BUFFER_ROWS = "bufferRows";
	
	String PROPERTY_BUFFER_VINES = "bufferVines";
	
	int DEFAULT_SAMPLE_SIZE = 15;
	
	int DEFAULT_MAX_ROW_SAMPLED = 3;
	
	int DEFAULT_BUFFER_ROWS = 4;

	int DEFAULT_BUFFER_VINES = 6;
	
	Source getSource();
	
	int getSampleSize();
	
	int getMaxRowSampled();
	
	int getBufferRows();
	
	int getBufferVines();

	void setSampleSize(int sampleSize);

	void setMaxRowSampled(int maxRowSampled);

	void setBufferRows(int bufferRows);

	void setBufferVines(int bufferVines);
	
	void setSource(Source source);
	
}
