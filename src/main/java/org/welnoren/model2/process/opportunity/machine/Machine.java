/*
 * Declares an observable machine model with a read-only footprint and four numeric properties that
 * can be set, whose names are given as constants.
 */
package org.welnoren.model2.process.opportunity.machine;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.process.opportunity.machine.footprint.Footprint;

public interface Machine extends ObservableBean2 {

	public static final String PROPERTY_WIDTH = "width";

	public static final String PROPERTY_SPEED = "speed";

	public static final String PROPERTY_TIME_RATE = "timeRate";

	public static final String PROPERTY_INACCURACY = "inaccuracy";
	
	Footprint getFootprint();

	double getWidth();

	double getSpeed();

	double getTimeRate();

	double getInaccuracy();

	/**
	 * The setters take any double; MachineValidator applies the allowed ranges afterwards.
	 */
	void setWidth(double width);

	void setSpeed(double speed);

	void setTimeRate(double timeRate);

	void setInaccuracy(double inaccuracy);
}
