/*
 * Declares an observable canopy step. Its setters take the canopy file, sensor offset, speed
 * range, swath width and NDVI range. Its getters expose the canopy feature source and the step's
 * own cleanup and interpolation steps.
 */
package org.welnoren.model2.process.geovit.canopy;

import com.google.common.collect.Range;
import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.geovit.cleanup.CleanupProcess;
import org.welnoren.model2.process.geovit.interpolation.InterpolationProcess;

public interface CanopyProcess extends ObservableBean2 {

	/**
	 * These are property names for listeners registered through ObservableBean2. Each string is
	 * the bean property name behind a member, so canopyFile goes with setCanopyFile.
	 */
	public static final String PROPERTY_CANOPY_FILE = "canopyFile";
	public static final String PROPERTY_CANOPY_FEATURE_SOURCE = "canopyFeatureSource";
	public static final String PROPERTY_SENSOR_OFFSET = "sensorOffset";
	public static final String PROPERTY_SPEED_RANGE = "speedRange";
	public static final String PROPERTY_SWATH_WIDTH = "swathWidth";
	public static final String PROPERTY_NDVI_RANGE = "NDVIRange";

	void release();

	FeatureSource getCanopyFeatureSource();

	CleanupProcess getCleanupProcess();

	InterpolationProcess getInterpolationProcess();

	void setCanopyFile(File canopyFile);

	void setSensorOffset(double sensorOffset);

	void setSpeedRange(double speedRange);

	void setSwathWidth(int swathWidth);

	/**
	 * NDVIRange is a Guava Range, so either end may be open, closed or unbounded.
	 */
	void setNDVIRange(Range<Double> NDVIRange);

}
