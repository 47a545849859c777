package org.welnoren.model2.process.opportunity.machine;

import com.jgoodies.binding.beans.Model;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.opportunity.machine.footprint.DefaultFootprint;
import org.welnoren.model2.process.opportunity.machine.footprint.Footprint;

/**
 * A machine: working width (m), speed (km/h), delay to change rate (timeRate, s) and positioning
 * error (inaccuracy, m). Its footprint is the ground it may treat while it changes rate: width + 2
 * inaccuracy across the travel direction, and the distance run during the delay (speed / 3.6 *
 * timeRate) + 2 inaccuracy along it, the error moving the machine either way.
 */
public class MachineModel extends Model implements Machine {

	private double width;

	private double speed;

	private double timeRate;

	private double inaccuracy;

	public MachineModel(double width, double speed, double timeRate, double inaccuracy) {
		this.width = width;
		this.speed = speed;
		this.timeRate = timeRate;
		this.inaccuracy = inaccuracy;
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public Footprint getFootprint() {
		return new DefaultFootprint(width + 2 * inaccuracy, speed / 3.6 * timeRate + 2 * inaccuracy);
	}

	@Override
	public double getWidth() {
		return width;
	}

	@Override
	public double getSpeed() {
		return speed;
	}

	@Override
	public double getTimeRate() {
		return timeRate;
	}

	@Override
	public double getInaccuracy() {
		return inaccuracy;
	}

	@Override
	public void setWidth(double width) {
		double oldValue = this.width;
		this.width = width;
		firePropertyChange(PROPERTY_WIDTH, oldValue, width);
	}

	@Override
	public void setSpeed(double speed) {
		double oldValue = this.speed;
		this.speed = speed;
		firePropertyChange(PROPERTY_SPEED, oldValue, speed);
	}

	@Override
	public void setTimeRate(double timeRate) {
		double oldValue = this.timeRate;
		this.timeRate = timeRate;
		firePropertyChange(PROPERTY_TIME_RATE, oldValue, timeRate);
	}

	@Override
	public void setInaccuracy(double inaccuracy) {
		double oldValue = this.inaccuracy;
		this.inaccuracy = inaccuracy;
		firePropertyChange(PROPERTY_INACCURACY, oldValue, inaccuracy);
	}
}
