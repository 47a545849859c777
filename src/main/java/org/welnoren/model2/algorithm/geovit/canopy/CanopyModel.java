/*
 * Plain bean implementing Canopy, in which each setter saves the old value, stores the new one
 * without any range check, and fires a property change under the matching Canopy constant. The
 * defaults are no file, an offset of 0, a speed range of 2, a swath width of DEFAULT_SWATH_WIDTH
 * (1), and an NDVI range closed from 0.3 to 1.0 with both ends included.
 */
package org.welnoren.model2.algorithm.geovit.canopy;

import com.google.common.collect.Range;
import com.jgoodies.binding.beans.Model;

import java.io.File;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class CanopyModel extends Model implements Canopy {

	/**
	 * Null until setFile is called.
	 */
	private File file;
	private double sensorOffset = 0.0d;
	private double speedRange = 2;
	private int swathWidth = DEFAULT_SWATH_WIDTH;
	private Range<Double> ndviRange = Range.closed(0.3, 1.0d);

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public Range<Double> getNDVIRange() {
		return ndviRange;
	}

	@Override
	public void setFile(File file) {
		File oldFile = this.file;
		this.file = file;
		firePropertyChange(PROPERTY_FILE, oldFile, file);
	}

	@Override
	public void setNDVIRange(Range<Double> ndviRange) {
		Range<Double> oldNdviRange = this.ndviRange;
		this.ndviRange = ndviRange;
		firePropertyChange(PROPERTY_NDVI_RANGE, oldNdviRange, ndviRange);
	}

	@Override
	public void setSensorOffset(double sensorOffset) {
		double oldSensorOffset = this.sensorOffset;
		this.sensorOffset = sensorOffset;
		firePropertyChange(PROPERTY_SENSOR_OFFSET, oldSensorOffset,
				sensorOffset);
	}

	@Override
	public void setSpeedRange(double speedRange) {
		double oldSpeedRange = this.speedRange;
		this.speedRange = speedRange;
		firePropertyChange(PROPERTY_SPEED_RANGE, oldSpeedRange, speedRange);
	}

	@Override
	public void setSwathWidth(int swathWidth) {
		int oldSwathWidth = this.swathWidth;
		this.swathWidth = swathWidth;
		// For example, setSwathWidth(3) on a new model fires swathWidth with old value 1 and new
		// value 3. Setting an equal value fires nothing, because property-change support skips
		// events whose old and new values are equal.
		firePropertyChange(PROPERTY_SWATH_WIDTH, oldSwathWidth, swathWidth);
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public double getSensorOffset() {
		return sensorOffset;
	}

	@Override
	public double getSpeedRange() {
		return speedRange;
	}

	@Override
	public int getSwathWidth() {
		return swathWidth;
	}
}
