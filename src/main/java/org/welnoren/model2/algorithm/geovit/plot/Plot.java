/*
 * Observable plot description: a name and contour through Nameable and Contourable, plus an
 * interrow distance, an optional row orientation and a unit. The PROPERTY constants are the event
 * names PlotModel fires for the last three.
 */
package org.welnoren.model2.algorithm.geovit.plot;

import com.google.common.base.Optional;
import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.Unit;

import org.welnoren.model2.contour.Contourable;
import org.util.object.Nameable;

public interface Plot extends ObservableBean2, Nameable, Contourable {
	String PROPERTY_INTERROW_DISTANCE = "interrowDistance";

	String PROPERTY_ROW_ORIENTATION = "rowOrientation";

	String PROPERTY_UNIT = "unit";

	double getInterrowDistance();

	Optional<Integer> getRowOrientation();

	Unit<?> getUnit();

	void setInterrowDistance(double interrowDistance);

	void setRowOrientation(Optional<Integer> rowOrientation);

	void setUnit(Unit<?> unit);
}
