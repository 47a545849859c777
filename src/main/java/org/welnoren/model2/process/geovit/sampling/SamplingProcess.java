/*
 * Declares an observable sampling step configured with a sample size, a maximum of rows sampled,
 * row and vine buffers and a source raster. sample() is declared to run the step, and the sampling
 * feature source is read through a getter.
 */
package org.welnoren.model2.process.geovit.sampling;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.source.raster.RasterSource;

public interface SamplingProcess extends ObservableBean2 {

	public static final String PROPERTY_SAMPLE_SIZE = "sampleSize";
	public static final String PROPERTY_MAX_ROW_SAMPLED = "maxRowSampled";
	public static final String PROPERTY_BUFFER_ROWS = "bufferRows";
	public static final String PROPERTY_BUFFER_VINES = "bufferVines";
	public static final String PROPERTY_SAMPLING_FEATURE_SOURCE = "samplingFeatureSource";
	public static final String PROPERTY_SOURCE_RASTER_SOURCE = "sourceRasterSource";

	void release();

	FeatureSource getSamplingFeatureSource();

	void sample();

	void setBufferRows(int bufferRows);

	void setBufferVines(int bufferVines);

	void setMaxRowSampled(int maxRowSampled);

	void setSampleSize(int sampleSize);

	RasterSource getSourceRasterSource();

	/**
	 * The source raster can be both set and read, unlike the sampling feature source, which has
	 * only a getter.
	 */
	void setSourceRasterSource(RasterSource sourceRasterSource);

}
