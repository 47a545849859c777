/*
 * Plot bean that keeps its name and contour in embedded NameableModel and ContourableModel beans
 * and forwards those getters and setters to them. It holds the interrow distance, row orientation
 * and unit itself. The constructor registers both embedded beans with observeBean. The three
 * setters of its own record the old value and fire a change under the matching Plot constant.
 */
package org.welnoren.model2.algorithm.geovit.plot;

import com.google.common.base.Optional;

import javax.measure.Unit;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.contour.ContourableModel;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.Nameable;
import org.util.object.NameableModel;

import tech.units.indriya.AbstractUnit;

public class PlotModel extends BeanModel implements Plot {

	private final Nameable nameable = new NameableModel();
	private final Contourable contourable = new ContourableModel();
	/**
	 * The defaults are an interrow distance of 3.0, no row orientation and the dimensionless unit
	 * ONE.
	 */
	private double interrowDistance = 3.0d;
	private Optional<Integer> rowOrientation = Optional.absent();
	private Unit<?> unit = AbstractUnit.ONE;

	public PlotModel() {
		super();
		observeBean(nameable, "name");
		observeBean(contourable, PROPERTY_CONTOUR);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public Contour getContour() {
		return contourable.getContour();
	}

	@Override
	public String getName() {
		return nameable.getName();
	}

	@Override
	public void setContour(Contour contour) {
		// No event is fired from this class itself; the change lands in the embedded bean
		// registered in the constructor.
		contourable.setContour(contour);
	}

	@Override
	public void setInterrowDistance(double interrowDistance) {
		double oldInterrowDistance = this.interrowDistance;
		this.interrowDistance = interrowDistance;
		firePropertyChange(PROPERTY_INTERROW_DISTANCE, oldInterrowDistance,
				interrowDistance);
	}

	@Override
	public void setName(String name) {
		nameable.setName(name);
	}

	@Override
	public void setRowOrientation(Optional<Integer> rowOrientation) {
		Optional<Integer> oldRowOrientation = this.rowOrientation;
		// Both values are Optionals, so going from absent to Optional.of(90) fires rowOrientation
		// with old value absent and new value 90, while setting absent again fires nothing.
		this.rowOrientation = rowOrientation;
		firePropertyChange(PROPERTY_ROW_ORIENTATION, oldRowOrientation,
				rowOrientation);
	}

	@Override
	public void setUnit(Unit<?> unit) {
		Unit<?> oldUnit = this.unit;
		this.unit = unit;
		firePropertyChange(PROPERTY_UNIT, oldUnit, unit);
	}

	@Override
	public double getInterrowDistance() {
		return interrowDistance;
	}

	@Override
	public Optional<Integer> getRowOrientation() {
		return rowOrientation;
	}

	@Override
	public Unit<?> getUnit() {
		return unit;
	}
}
