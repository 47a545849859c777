/*
 * Default GeoVIT bean holding one plot, canopy, yield and sampling model, each created with the
 * instance and never replaced. The constructor registers each sub-bean with observeBean under its
 * matching PROPERTY name. The getters hand out these live objects, so callers edit the sub-beans
 * in place, and those edits are what this bean observes.
 */
package org.welnoren.model2.algorithm.geovit;


import org.welnoren.model2.algorithm.geovit.canopy.Canopy;
import org.welnoren.model2.algorithm.geovit.canopy.CanopyModel;
import org.welnoren.model2.algorithm.geovit.plot.Plot;
import org.welnoren.model2.algorithm.geovit.plot.PlotModel;
import org.welnoren.model2.algorithm.geovit.sampling.Sampling;
import org.welnoren.model2.algorithm.geovit.sampling.SamplingModel;
import org.welnoren.model2.algorithm.geovit.yield.Yield;
import org.welnoren.model2.algorithm.geovit.yield.YieldModel;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

public class GeoVITModel extends BeanModel implements GeoVIT {

	/**
	 * The fields are final, so the sub-beans are edited in place rather than swapped, and the
	 * objects registered in the constructor remain the ones the getters return.
	 */
	private final Plot plot = new PlotModel();
	private final Canopy canopy = new CanopyModel();
	private final Yield yield = new YieldModel();
	private final Sampling sampling = new SamplingModel();

	public GeoVITModel() {
		super();
		observeBean(plot, PROPERTY_PLOT);
		observeBean(canopy, PROPERTY_CANOPY);
		observeBean(yield, PROPERTY_YIELD);
		observeBean(sampling, PROPERTY_SAMPLING);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is delegated to WelnorenEqualsBuilder, so the four sub-beans take part through
		// their own equals.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public Plot getPlot() {
		return plot;
	}

	@Override
	public Canopy getCanopy() {
		return canopy;
	}

	@Override
	public Yield getYield() {
		return yield;
	}

	@Override
	public Sampling getSampling() {
		return sampling;
	}
}
