/*
 * Declares an observable yield step shaped like the canopy step. A yield file, trim, delay and
 * swath width are set on it. It exposes the yield feature source and its own cleanup and
 * interpolation steps.
 */
package org.welnoren.model2.process.geovit.yield;

import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;

/**
 * Declares property names like the other steps.
 */
public interface YieldProcess extends ObservableBean2 {

	public static final String PROPERTY_YIELD_FILE = "yieldFile";
	public static final String PROPERTY_YIELD_FEATURE_SOURCE = "yieldFeatureSource";
	public static final String PROPERTY_TRIM = "trim";
	public static final String PROPERTY_DELAY = "delay";
	/**
	 * This is the same string as CanopyProcess.PROPERTY_SWATH_WIDTH, and both steps take an int
	 * swath width.
	 */
	public static final String PROPERTY_SWATH_WIDTH = "swathWidth";

	void release();

	FeatureSource getYieldFeatureSource();

	CleanupProcess getCleanupProcess();

	InterpolationProcess getInterpolationProcess();

	void setTrim(double trim);

	void setDelay(double delay);

	void setYieldFile(File yieldFile);

	void setSwathWidth(int swathWidth);

}
