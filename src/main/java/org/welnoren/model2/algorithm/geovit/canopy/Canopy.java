/*
 * Observable canopy settings: a file, a sensor offset, a speed range, a swath width and an NDVI
 * range. The PROPERTY constants are the names CanopyModel's setters report in change events, and
 * DEFAULT_SWATH_WIDTH is CanopyModel's starting width.
 */
package org.welnoren.model2.algorithm.geovit.canopy;

import com.google.common.collect.Range;
import com.jgoodies.common.bean.ObservableBean2;

import java.io.File;

public interface Canopy extends ObservableBean2 {
	String PROPERTY_FILE = "file";
	String PROPERTY_SENSOR_OFFSET = "sensorOffset";
	String PROPERTY_SPEED_RANGE = "speedRange";
	String PROPERTY_SWATH_WIDTH = "swathWidth";
	String PROPERTY_NDVI_RANGE = "NDVIRange";

	int DEFAULT_SWATH_WIDTH = 1;
	int MAX_SWATH_WIDTH = 5;

	File getFile();

	Range<Double> getNDVIRange();

	double getSensorOffset();

	double getSpeedRange();

	int getSwathWidth();

	void setFile(File file);

	void setNDVIRange(Range<Double> ndviRange);

	void setSensorOffset(double sensorOffset);

	void setSpeedRange(double speedRange);

	void setSwathWidth(int swathWidth);
}
