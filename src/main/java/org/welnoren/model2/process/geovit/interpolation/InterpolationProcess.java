/*
 * Declares an observable interpolation step: interpolate() is declared to run it. Its raster
 * source, raster file and summary file are read back through getters.
 */
package org.welnoren.model2.process.geovit.interpolation;

import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

import org.welnoren.model2.source.raster.RasterSource;

public interface InterpolationProcess extends ObservableBean2 {

	public static final String PROPERTY_RASTER_SOURCE = "rasterSource";

	void release();

	void interpolate();

	File getSummaryFile();

	RasterSource getRasterSource();

	File getRasterFile();

}
