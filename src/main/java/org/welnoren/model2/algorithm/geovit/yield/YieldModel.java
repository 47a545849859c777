/*
 * Bindable holder of yield settings. The constructor applies the Yield defaults, and each setter
 * stores its value and fires a change event under the matching Yield property name. Equality
 * compares fields by reflection.
 */
package org.welnoren.model2.algorithm.geovit.yield;

import com.jgoodies.binding.beans.Model;

import java.io.File;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

public class YieldModel extends Model implements Yield {

	private File file;

	private double trim;

	private double delay;

	private int swathWidth;

	/**
	 * Trim, delay and swath width start at the Yield defaults (2, 0 and 1). The file stays null
	 * until setFile is called.
	 */
	public YieldModel() {
		super();
		this.trim = DEFAULT_TRIM;
		this.delay = DEFAULT_DELAY;
		this.swathWidth = DEFAULT_SWATH_WIDTH;

	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public double getDelay() {
		return delay;
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public int getSwathWidth() {
		return swathWidth;
	}

	@Override
	public double getTrim() {
		return trim;
	}

	@Override
	public void setDelay(double delay) {
		// The old value is captured first so the event reports both. The change goes through
		// PropertyChangeSupport, so setting the same value again, such as 0 when delay is already
		// 0, fires no event.
		double oldDelay = this.delay;
		this.delay = delay;
		firePropertyChange(PROPERTY_DELAY, oldDelay, this.delay);
	}

	@Override
	public void setFile(File file) {
		File oldFile = this.file;
		this.file = file;
		firePropertyChange(PROPERTY_FILE, oldFile, this.file);
	}

	@Override
	public void setSwathWidth(int swathWidth) {
		int oldSwathWidth = this.swathWidth;
		this.swathWidth = swathWidth;
		firePropertyChange(PROPERTY_SWATH_WIDTH, oldSwathWidth, this.swathWidth);
	}

	@Override
	public void setTrim(double trim) {
		double oldTrim = this.trim;
		this.trim = trim;
		firePropertyChange(PROPERTY_TRIM, oldTrim, this.trim);
	}

}
